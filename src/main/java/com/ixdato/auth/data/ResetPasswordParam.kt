package com.ixdato.auth.data

import com.google.gson.annotations.SerializedName

/**
 * Body of POST users/forget-password.
 */
data class ResetPasswordParam(
    @SerializedName("email")
    val email: String
)
