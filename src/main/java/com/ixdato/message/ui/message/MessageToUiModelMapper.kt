/*
 * Adapts MessageViewModel.mapMessageToUIModel into a suspend function object, usable wherever a
 * Message-to-MessageModel mapping function is expected.
 */
package com.ixdato.message.ui.message

import com.ixdato.message.data.Message

internal class MessageToUiModelMapper(private val viewModel: MessageViewModel) : suspend (Message) -> MessageViewModel.UiModel.MessageModel {
    override suspend fun invoke(message: Message): MessageViewModel.UiModel.MessageModel {
        return viewModel.mapMessageToUIModel(message)
    }
}
