/*
 * Conversation list rows: a date separator, or a message whose content can be replaced in place.
 */
package com.ixdato.message.ui.message

import com.ixdato.message.data.Message

import java.util.Date

sealed class ConversationModel {
    data class MessageDateModel(
        val date: Date
    ) :ConversationModel()
    class MessageModel(
        var message: Message
    ) : ConversationModel()
}
