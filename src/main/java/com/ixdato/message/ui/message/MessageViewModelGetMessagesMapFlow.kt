/*
 * Presents a flow of message-model paging data as a flow of general UI-model paging data. Each
 * collection passes through MessageViewModelGetMessagesMapCollector, which adds the date
 * separators.
 */
package com.ixdato.message.ui.message

import androidx.paging.PagingData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MessageViewModelGetMessagesMapFlow(private val flow: Flow<PagingData<MessageViewModel.UiModel.MessageModel>>) : Flow<PagingData<MessageViewModel.UiModel>> {

    override suspend fun collect(collector: FlowCollector<PagingData<MessageViewModel.UiModel>>) {
        flow.collect(MessageViewModelGetMessagesMapCollector(collector))
    }
}
