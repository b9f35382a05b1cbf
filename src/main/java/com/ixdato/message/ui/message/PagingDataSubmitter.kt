/*
 * Pushes a new paging snapshot into the chat list, hides the progress bar, closes the dialog when
 * no media is pending, and scrolls to the bottom when the list is near its start.
 */
package com.ixdato.message.ui.message

import android.util.Log

import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager

import unnamed.hide

internal class PagingDataSubmitter(private val fragment: MessageFragment) {
    suspend fun submit(data: PagingData<MessageViewModel.UiModel>) {
        val itemCount = fragment.messageBoxAdapter?.itemCount

        fragment.binding.pbChat.hide()

        // This lifecycle-bound overload returns at once, so the lines below run without waiting
        // for the data to load.
        fragment.messageBoxAdapter?.submitData(fragment.viewLifecycleOwner.lifecycle, data)

        if (fragment.messageViewModel.getMultiMediaSize() == 0)
            fragment.messageViewModel.hideDialog()

        // The cast throws if the list uses another layout manager type.
        val position = (fragment.binding.rvChats.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()

        Log.d("position", position.toString())
        // Scrolls only when position 0, 1 or 2 is first visible; NO_POSITION (-1), returned when
        // nothing is visible, does not scroll.
        if (position == 0 || position == 1 || position == 2) {
            fragment.scrollToBottom()
        }
    }
}
