package com.ixdato.message.ui.message

import androidx.recyclerview.widget.DiffUtil

import com.ixdato.message.ui.message.MessageViewModel.UiModel

/**
 * Diff callback compares the model items, this will be triggered when a new message is added to the list OR updated in the list of message.
 */
class MessageDiffCallback : DiffUtil.ItemCallback<UiModel>() {
  /**
   * Date rows match on date. Messages match only when both the removed flag and the text are
   * equal, so a change to either one counts as a new item.
   */
  override fun areItemsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
    return if (oldItem is UiModel.MessageDateModel && newItem is UiModel.MessageDateModel) {
      oldItem.date == newItem.date
    } else if (oldItem is UiModel.MessageModel && newItem is UiModel.MessageModel) {
      oldItem.message.isRemoved == newItem.message.isRemoved && oldItem.message.message == newItem.message.message
    } else
      false
  }

  override fun areContentsTheSame(oldItem: UiModel, newItem: UiModel): Boolean {
    // This relies on UiModel equality over the whole model.
    return oldItem == newItem
  }
}
