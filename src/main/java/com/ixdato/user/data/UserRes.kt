/*
 * Holds one user record parsed from JSON by Gson, with each property bound to its JSON key through
 * SerializedName.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

/**
 * Only _id, profileImage and fullName are typed non-null; every other property is nullable, so a
 * key missing from the JSON leaves it null. The JSON keys isFollowing and totalFollower are read
 * into following and totalFollowers.
 */
data class UserRes(
    @SerializedName("_id") val _id: String,
    @SerializedName("profileImage") val profileImage: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("gender") val gender: String?,
    @SerializedName("online") val online: Boolean?,
    @SerializedName("country") val country: String?,
    @SerializedName("isFollowing") val following: Boolean?,
    @SerializedName("follower") val follower: Boolean?,
    @SerializedName("activityPoint") val activityPoint: Int?,
    @SerializedName("verificationStatus") val verificationStatus: VerificationStatus?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("bio") val bio: String?,
    @SerializedName("totalFollowing") val totalFollowing: Int?,
    @SerializedName("chat") val chat: ChatDetailRes?,
    @SerializedName("totalFollower") val totalFollowers: Int?,
    @SerializedName("isIxdato") val isIxdato: Boolean?,
)
