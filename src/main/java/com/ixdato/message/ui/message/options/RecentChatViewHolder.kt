/*
 * Fills one forward-list row with a chat's image and name. Its send button notifies the listener
 * and then disables itself.
 */
package com.ixdato.message.ui.message.options

import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemForwardListBinding
import com.ixdato.message.data.RecentChat
import com.ixdato.util.loadProfileImage

class RecentChatViewHolder(
    val binding: ItemForwardListBinding
): RecyclerView.ViewHolder(binding.root){

    fun bind(recentChat: RecentChat, clickListener: RecentChatAdapter.ClickListener) {
        binding.ivParticipant.loadProfileImage(recentChat.profileImage)
        binding.tvName.text = recentChat.fullName

        binding.btnSendMessage.setOnClickListener {
            clickListener.onSendCLicked(recentChat)
            // Disables at once; the adapter restores this state on later binds.
            binding.btnSendMessage.isEnabled = false
        }
    }
}
