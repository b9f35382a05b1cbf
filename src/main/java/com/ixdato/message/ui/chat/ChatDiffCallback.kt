/*
 * Tells paging when two chat rows are the same entry and when a row must be rebound.
 */
package com.ixdato.message.ui.chat

import androidx.recyclerview.widget.DiffUtil
import com.ixdato.message.data.ChatParticipants

class ChatDiffCallback : DiffUtil.ItemCallback<ChatParticipants>() {
    /**
     * Identity needs both id and category, so a chat whose category changes is handled as a
     * removal plus an insertion rather than an update.
     */
    override fun areItemsTheSame(oldItem: ChatParticipants, newItem: ChatParticipants): Boolean {
        return oldItem.chat.id == newItem.chat.id &&
                oldItem.chat.chatCategory == newItem.chat.chatCategory
    }

    /**
     * Only these four fields are compared, so a change in any other field alone does not rebind
     * the row.
     */
    override fun areContentsTheSame(oldItem: ChatParticipants, newItem: ChatParticipants): Boolean {
        return oldItem.chat.recentMessage == newItem.chat.recentMessage &&
                oldItem.participants == newItem.participants &&
                oldItem.chat.chatCategory == newItem.chat.chatCategory &&
                oldItem.chat.mute == newItem.chat.mute
    }
}
