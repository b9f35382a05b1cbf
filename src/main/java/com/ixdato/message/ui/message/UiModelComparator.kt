/*
 * Lets DiffUtil match message rows by messageId and rebind a row only when equals finds its
 * MessageRemoteKey changed.
 */
package com.ixdato.message.ui.message

import androidx.recyclerview.widget.DiffUtil
import com.ixdato.message.data.MessageRemoteKey

object UiModelComparator : DiffUtil.ItemCallback<MessageRemoteKey>() {
    override fun areItemsTheSame(oldItem: MessageRemoteKey, newItem: MessageRemoteKey): Boolean =
        oldItem.messageId == newItem.messageId

    override fun areContentsTheSame(oldItem: MessageRemoteKey, newItem: MessageRemoteKey): Boolean =
        oldItem == newItem
}
