/*
 * Gson model of a reaction event carrying the chat, message, emoji and a nested UserReactionRes.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

/**
 * When built in Kotlin without an id, id is the empty string.
 */
data class ReactSocketResponse(
        @SerializedName("chatId") val chatId: String,
        @SerializedName("messageId") val messageId: String,
        @SerializedName("_id") val id: String = "",
        @SerializedName("emoji") val emoji: String,
        @SerializedName("user") val user: UserReactionRes
)
