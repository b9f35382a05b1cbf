package com.ixdato.comment.data

import com.ixdato.user.data.VerificationStatus
import com.google.gson.annotations.SerializedName

/**
 * User who added the comment
 */
data class CommentedBy(
    @SerializedName("_id")
    val id : String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("profileImage")
    val profileImage: String,
    @SerializedName("verificationStatus")
    val verificationStatus: VerificationStatus?
)
