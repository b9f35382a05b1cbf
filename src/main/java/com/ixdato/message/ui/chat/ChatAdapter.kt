/*
 * Pages chat entries into a list, inflating one ItemChatBinding row per holder and passing each
 * ChatParticipants item, with the listener given at construction, to ChatViewHolder.bind. Paging
 * supplies the items and ChatDiffCallback decides which rows change. The adapter itself only sizes
 * the divider under each row.
 */
package com.ixdato.message.ui.chat

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.ixdato.databinding.ItemChatBinding
import com.ixdato.message.data.Chat
import com.ixdato.message.data.ChatParticipants
import unnamed.dpToPx
import unnamed.invisible
import unnamed.navBarHeight
import unnamed.show

class ChatAdapter(
    val conversationListener: ConversationListener
) : PagingDataAdapter<ChatParticipants, ChatViewHolder>(ChatDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ChatViewHolder {
        val binding =
            ItemChatBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ChatViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ChatViewHolder, position: Int) {
        // Checked on every bind because holders are recycled. A holder that was last and is reused
        // higher up gets its 4 dp divider and visibility back in the else branch.
        if (position == itemCount - 1) {
            // On the last row the hidden divider reserves space for the navigation bar
            holder.binding.divider.invisible()
            holder.binding.divider.layoutParams.height =
                holder.binding.divider.context.resources.navBarHeight
        } else {
            holder.binding.divider.layoutParams.height =
                holder.binding.divider.context.dpToPx(4)
            holder.binding.divider.show()
        }
        // getItem is null for a placeholder that is not loaded yet, so such a row gets its divider
        // but no bind call.
        getItem(position)?.let {
            holder.bind(it, conversationListener)
        }
    }

    /**
     * Implemented by the host screen. The click passes a participant id, which the holder fills
     * only for private chats.
     */
    interface ConversationListener {
        fun onConversationCLicked(chat: Chat, participantId: String)
        fun onConversationLongClicked(chat: Chat)
    }
}
