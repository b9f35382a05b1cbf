package com.ixdato.message.data

/**
 * A text message sent over REST; only chatId and message reach the server.
 */
data class SendMessageParam(
    val chatId: String,
    val message: String,
    val sender: Sender?
)
