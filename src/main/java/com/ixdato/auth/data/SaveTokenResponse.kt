package com.ixdato.auth.data

import com.google.gson.annotations.SerializedName

/**
 * Server reply to PUT user/fcm-token.
 */
data class SaveTokenResponse(
    @SerializedName("message")
    val message: String
)
