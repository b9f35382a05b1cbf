/*
 * Holds the old and the new password strings, which Gson writes under JSON keys of the same names.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class UpdatePasswordParam(
    @SerializedName("oldPassword")
    val oldPassword: String,
    @SerializedName("newPassword")
    val newPassword: String
)
