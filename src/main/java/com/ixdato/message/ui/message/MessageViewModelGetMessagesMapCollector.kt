/*
 * Wraps a downstream collector so that each paging snapshot it receives is passed on with date
 * separator models inserted. Each run of messages on the same calendar day is followed by one
 * MessageDateModel for that day, and nothing is inserted before the first item.
 */
package com.ixdato.message.ui.message

import androidx.paging.PagingData
import androidx.paging.insertSeparators
import com.ixdato.util.areTwoDatesEqualExcludingTime
import kotlinx.coroutines.flow.FlowCollector

class MessageViewModelGetMessagesMapCollector<T>(private val collector: FlowCollector<PagingData<MessageViewModel.UiModel>>) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The value is cast to paging data of message models. insertSeparators then calls the
        // lambda for each adjacent pair, using null for the list's edges.
        return collector.emit((value as PagingData<MessageViewModel.UiModel.MessageModel>).insertSeparators { before, after ->
            when {
                // The trailing separator uses the last item's date, or is skipped when that item
                // has no message.
                after == null -> {
                    // we're at the end of the list
                    if (before?.message != null)
                        MessageViewModel.UiModel.MessageDateModel(before.message!!.date)
                    else
                        null
                }
                before == null -> {
                    // we're at the beginning of the list
                    null
                }
                else -> {
                    // check between 2 items
                    if (!areTwoDatesEqualExcludingTime(before.message!!.date, after.message!!.date)) {
                        // When two neighbours fall on different days, the separator takes the
                        // earlier item's date and closes that day's run.
                        MessageViewModel.UiModel.MessageDateModel(before.message!!.date)
                    } else {
                        // no separator
                        null
                    }
                }
            }
        }
        )
    }
}
