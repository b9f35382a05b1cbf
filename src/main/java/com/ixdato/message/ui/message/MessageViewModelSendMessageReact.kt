/*
 * Applies the current user's emoji reaction to a message by copying its reactions and replacing
 * that user's earlier reaction. The reaction goes to the socket only when it is new or differs
 * from the earlier emoji. The list is then stored and the recent chat entry is updated, in that
 * order, on every call.
 */
package com.ixdato.message.ui.message

import com.ixdato.message.data.Message
import com.ixdato.message.data.ReactMessageParam
import com.ixdato.message.data.Reaction
import java.util.Date

internal suspend fun MessageViewModel.sendMessageReactBody(
    message: Message, emoji: String
){
    val sendMessageReactData = ReactMessageParam(message.chatId, message._id, emoji)
    val reactions = mutableListOf<Reaction>()
    reactions.addAll(message.reactions)
    var previousReaction : Reaction? = null
    for (x in message.reactions) {
        val currentUser = appUser.value
        val userId = currentUser?.id
        if (x.reactionUserId == userId) {
            previousReaction = x
            break;
        }

    }
    if (previousReaction == null || previousReaction.emoji != emoji) {
        val currentUser = appUser.value
        currentUser?.let { user ->
            if (previousReaction != null) reactions.remove(previousReaction)
            val reaction = Reaction("", emoji, user.id, user.profileImage?: "", true, user.fullName)
            reactions.add(reaction)
        }
        sendMessageReactToSocket(sendMessageReactData)
    }


    // This also runs when the emoji is unchanged, so the stored list is rewritten as it was.
    messageRepository.insertMessageReacts(
        message._id,
        reactions
    )

    messageRepository.updateRecentChat(
        emoji,
        Date(),
        message.chatId,
        "You"
    )
}
