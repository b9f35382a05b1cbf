/*
 * Holds one earlier chat message parsed by Gson, with JSON keys mapped onto Kotlin property names.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only message text and uDate are nullable; "chat" fills chatId, "createdAt" fills date and
 * "updatedAt" fills uDate.
 */
data class PreviousMessage(
        @SerializedName("message") val message: String?,
        @SerializedName("_id") val id: String,
        @SerializedName("chat") val chatId: String,
        @SerializedName("sender") val sender: String,
        @SerializedName("createdAt") val date: Date,
        @SerializedName("updatedAt") val uDate: Date?,
        @SerializedName("messageType") val messageType: String,
        @SerializedName("messageId") val messageId: String
)
