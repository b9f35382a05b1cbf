/*
 * Groups the chat id, message id and emoji that describe one message reaction.
 */
package com.ixdato.message.data

data class ReactMessageParam(
        val chatId: String,
        val messageId: String,
        val emoji: String
)
