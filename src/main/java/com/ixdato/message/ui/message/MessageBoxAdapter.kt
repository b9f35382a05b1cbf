/*
 * Shows a paged list of MessageRemoteKey items, binding each one's toString text into a date-box
 * holder and comparing items with UiModelComparator.
 */
package com.ixdato.message.ui.message

import android.view.ViewGroup

import androidx.paging.PagingDataAdapter

import com.ixdato.message.data.MessageRemoteKey

class MessageBoxAdapter :
  PagingDataAdapter<MessageRemoteKey, MessageBoxViewHolder>(UiModelComparator) {

  override fun onBindViewHolder(holder: MessageBoxViewHolder, position: Int) {
    val uiModel = getItem(position)
    // Placeholders are null and are skipped, so the recycled view keeps its earlier text.
    uiModel?.let { datTime ->
      holder.bind(datTime.toString())
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MessageBoxViewHolder {
    return MessageBoxViewHolder.create(parent)
  }
}
