/*
 * Holds a user record that Gson parses from JSON, nesting the verification status and chat detail
 * types from the user data package.
 */
package com.ixdato.message.data

import com.ixdato.user.data.ChatDetailRes
import com.ixdato.user.data.VerificationStatus
import com.google.gson.annotations.SerializedName

/**
 * Only userName, role, verificationStatus and chat are nullable; _id fills id.
 */
data class UserRes (

    @SerializedName("profileImage")
    val profileImage : String,

    @SerializedName("_id")
    val id : String,

    @SerializedName("fullName")
    val fullName : String,

    @SerializedName("userName")
    val userName : String?,

    @SerializedName("online")
    val online : Boolean,

    @SerializedName("role")
    val role: String?,

    @SerializedName("verificationStatus")
    val verificationStatus: VerificationStatus?,

    @SerializedName("chat")
    val chatDetailRes: ChatDetailRes?

)
