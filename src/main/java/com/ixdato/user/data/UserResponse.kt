/*
 * Holds the user profile that Gson builds from a server JSON object, with each property bound to a
 * JSON key by SerializedName. Nested objects are decoded into InterestRes, EmailResponse,
 * ChatIdRes and the VerificationStatus enum. Nullable types mark values the JSON may leave out.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Two properties take a different name from their JSON key: dateOfBirth reads "birthDate" and
 * numberOfCoins reads "ixdatoCoins". numberOfCoins is the only var, so a held instance can have
 * its coin count changed in place. The "Date" values are parsed by whatever date format the Gson
 * instance uses. createdAt and updatedAt stay plain strings.
 */
data class UserResponse(
    @field:SerializedName("_id")
    val _id: String,
    @field:SerializedName("userName")
    val userName: String?,
    @field:SerializedName("isComplete")
    val isComplete: Boolean,
    @field:SerializedName("profileImage")
    val profileImage: String?,
    @field:SerializedName("online")
    val online: Boolean,
    @field:SerializedName("activityPoint")
    val activityPoint: Int,
    @field:SerializedName("suspended")
    val suspended: Boolean,
    @field:SerializedName("badgeCount")
    val badgeCount: Int,


    @field:SerializedName("fullName")
    val fullName: String?,
    @field:SerializedName("firstName")
    val firstName: String,
    @field:SerializedName("lastName")
    val lastName: String,


    @SerializedName("interests") val interests: List<InterestRes>?,
    @field:SerializedName("birthDate")
    val dateOfBirth: Date?,
    @field:SerializedName("ixdatoDate")
    val ixdatoDate: Date?,
    @field:SerializedName("gender")
    val gender: String?,
    @field:SerializedName("country")
    val country: String?,
    @field:SerializedName("state")
    val state: String?,
    @field:SerializedName("city")
    val city: String?,
    @field:SerializedName("createdAt")
    val createdAt: String,
    @field:SerializedName("updatedAt")
    val updatedAt: String,
    @field:SerializedName("follower")
    val follower: Boolean?,
    @field:SerializedName("following")
    val following: Boolean?,
    @field:SerializedName("totalFollowing")
    val totalFollowing: Int,
    @field:SerializedName("totalFollowers")
    val totalFollowers: Int,
    @field:SerializedName("totalPosts")
    val totalPosts: Int,
    @field:SerializedName("verificationStatus")
    val verificationStatus: VerificationStatus?,
    @field:SerializedName("bio")
    val bio: String,


    @field:SerializedName("emails")
    val emails: List<EmailResponse>?,


    @SerializedName("ixdatoCoins")
    var numberOfCoins: Int = 0,

    @SerializedName("chat")
    val chat: ChatIdRes?
)
