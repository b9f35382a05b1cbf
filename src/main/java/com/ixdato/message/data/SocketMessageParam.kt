package com.ixdato.message.data

/**
 * Payload of the socket "message" event. Without SerializedName, the property names are the JSON
 * keys. replyTo is the replied message's _id, or "" for none.
 */
data class SocketMessageParam(
    val chatId: String,
    val message: String,
    val messageId: String,
    val messageType: String,
    val attachments: List<MessageMultimedia>?,
    val replyTo: String,
    val forwarded: Boolean
)
