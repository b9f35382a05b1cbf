package com.ixdato.auth.data

import com.google.gson.annotations.SerializedName

/**
 * Server reply to POST users/forget-password; the message is shown to the user.
 */
data class ForgotPasswordResponse(
    @SerializedName("message")
    val message: String
)
