/*
 * Gson maps a rating user's profile image, online flag, id and names from JSON into this class.
 */
package com.ixdato.post.data.source

import com.ixdato.user.data.VerificationStatus
import com.google.gson.annotations.SerializedName

data class RatingUserRes(
    @SerializedName("profileImage")
    val profileImage: String,
    @SerializedName("online")
    val online: Boolean,
    @SerializedName("_id")
    val id: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("userName")
    val userName: String?,
    @SerializedName("verificationStatus")
    val verificationStatus: VerificationStatus?,
)
