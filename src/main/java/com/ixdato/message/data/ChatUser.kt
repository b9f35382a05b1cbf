/*
 * Holds one chat member as Gson parses it, with an optional nested user record; getUser always
 * returns a UserRes, either that nested record or one built from the member's own fields.
 */
package com.ixdato.message.data

import com.ixdato.user.data.VerificationStatus
import com.google.gson.annotations.SerializedName

data class ChatUser(
    @SerializedName("profileImage")
    val profileImage:String,
    @SerializedName("_id")
    val id:String,
    @SerializedName("fullName")
    val fullName:String,
    @SerializedName("userName")
    val userName:String?,
    @SerializedName("online")
    val online:Boolean,
    @SerializedName("verificationStatus")
    val verificationStatus: VerificationStatus?,
    @SerializedName("role")
    val role:String?,
    @SerializedName("user")
    val userRes: UserRes?,
    @SerializedName("accepted")
    val accepted:Boolean,
    @SerializedName("initiated")
    val initiated:Boolean,
){
    fun getUser():UserRes{
        userRes?.let {
            return it
        }?:run {
            // Used when no nested user came with the member: the flat fields are copied in
            // UserRes's constructor order, accepted and initiated are left out, and the last
            // argument is null.
            return UserRes(
                profileImage,
                id,
                fullName,
                userName,
                online,
                role,
                verificationStatus,
                null
            )
        }
    }
}
