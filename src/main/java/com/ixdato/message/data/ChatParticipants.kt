/*
 * Room relation pairing a chat with each Participant whose chatRoomId equals its chatId.
 */
package com.ixdato.message.data

import androidx.room.Embedded
import androidx.room.Relation

data class ChatParticipants(
    @Embedded val chat: Chat,
    @Relation(
        parentColumn = "chatId",
        entityColumn = "chatRoomId"
    )
    val participants: List<Participant>
)
