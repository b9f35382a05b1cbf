/*
 * Pages recent chats into rows, each with a send button for forwarding. Each chat that is sent is
 * remembered, so rebinding a recycled row keeps its button disabled. The divider is hidden on the
 * last row.
 */
package com.ixdato.message.ui.message.options

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.ixdato.databinding.ItemForwardListBinding
import com.ixdato.message.data.RecentChat
import unnamed.hide
import unnamed.show

class RecentChatAdapter(
    private val clickListener: ClickListener
): PagingDataAdapter<RecentChat, RecentChatViewHolder>(RecentChatDiffCallback()) {

    interface ClickListener {
        fun onSendCLicked(recentChat: RecentChat)
    }

    /**
     * Chats already sent to; membership is checked with RecentChat equality.
     */
    private val forwardedList: MutableList<RecentChat> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentChatViewHolder {
        return RecentChatViewHolder(
            ItemForwardListBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: RecentChatViewHolder, position: Int) {
        // Compares against itemCount, so only the final loaded row hides its divider.
        if(position == itemCount-1) {
            holder.binding.divider.hide()
        } else {
            holder.binding.divider.show()
        }
        val item = getItem(position)
        item?.let {
            holder.bind(item, object : ClickListener {
                override fun onSendCLicked(recentChat: RecentChat) {
                    // Records the chat before notifying, so a later rebind sees it as sent.
                    forwardedList.add(recentChat)
                    clickListener.onSendCLicked(recentChat)
                }
                })
            // Re-applies the disabled state on every bind, since views are recycled.
            holder.binding.btnSendMessage.isEnabled = !forwardedList.contains(item)
        }
    }
}
