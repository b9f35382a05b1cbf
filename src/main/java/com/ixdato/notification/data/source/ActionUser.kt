/*
 * Gson-mapped user who performed an activity; only profileImage and id are declared non-nullable.
 */
package com.ixdato.notification.data.source

import com.google.gson.annotations.SerializedName

data class ActionUser(
    @SerializedName("profileImage")val profileImage: String,
    @SerializedName("_id")    val id: String,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("userName") val userName: String?,
    @SerializedName("verificationStatus") val verificationStatus: String?,
)
