/*
 * Gson fills this class with a post author's details, reading JSON keys such as `_id` and
 * `profileImage` into renamed properties.
 */
package com.ixdato.post.data.source

import com.ixdato.user.data.VerificationStatus
import com.google.gson.annotations.SerializedName

data class PostedBy(
    @SerializedName("_id")
    val id: String,
    @SerializedName("country")
    val country: String,
    @SerializedName("fullName")
    val fullName: String,
    @SerializedName("profileImage")
    val profile: String,
    @SerializedName("verificationStatus")
    val verificationStatus: VerificationStatus?,
    @SerializedName("isIxdato")
    val isIxdato: Boolean,
)
