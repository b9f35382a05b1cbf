package com.ixdato.notification.data.source

import com.google.gson.annotations.SerializedName

/**
 * Answer to marking one notification read; only the server's message comes back.
 */
data class ReadNotificationResponse(
    @SerializedName("message")
    val message: String
)
