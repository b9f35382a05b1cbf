/*
 * Diffing for the recent-chats list: a row with the same id keeps its place, and it is rebound
 * only when equals reports a change.
 */
package com.ixdato.message.ui.message.options

import androidx.recyclerview.widget.DiffUtil
import com.ixdato.message.data.RecentChat

/**
 * Rows are the same chat partner when their ids match.
 */
class RecentChatDiffCallback : DiffUtil.ItemCallback<RecentChat>() {
    override fun areItemsTheSame(oldItem: RecentChat, newItem: RecentChat): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: RecentChat, newItem: RecentChat): Boolean =
        oldItem == newItem
}
