/*
 * Request body that Gson serializes with a single "email" field.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class VerifyEmailParam(
    @SerializedName("email")
    val email: String
)
