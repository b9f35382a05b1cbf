/*
 * A suspend block, run in a coroutine scope, that removes one reaction from a message. It first
 * notifies the socket through the view model, then stores the message's reactions without that
 * reaction through the repository.
 */
package com.ixdato.message.ui.message

import com.ixdato.message.data.Message
import com.ixdato.message.data.ReactMessageParam
import com.ixdato.message.data.Reaction
import kotlinx.coroutines.CoroutineScope

internal class RemoveReactionBlock(
    private val message: Message,
    private val reaction: Reaction,
    private val viewModel: MessageViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val param = ReactMessageParam(message.chatId, message._id, reaction.emoji)
        val updatedReacts = arrayListOf<Reaction>()
        updatedReacts
            .addAll(message.reactions)
        // remove drops only the first equal element; if none matches, the original list is stored
        // unchanged.
        updatedReacts.remove(reaction)
        viewModel
            .sendMessageReactRemoveToSocket(param)
        viewModel
            .messageRepository
            .insertMessageReacts(
                message._id,
                updatedReacts
            )
    }
}
