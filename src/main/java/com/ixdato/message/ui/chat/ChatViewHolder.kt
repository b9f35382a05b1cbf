/*
 * Fills one chat row from a ChatParticipants item: preview line, timestamp, colours, title,
 * avatar, mute icon and click handlers. Private and group chats take separate branches for the
 * title, avatar and participant id. Most views are set on both sides of each condition, so a
 * recycled holder does not keep the last item's state.
 */
package com.ixdato.message.ui.chat

import android.graphics.Color
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R
import com.ixdato.databinding.ItemChatBinding
import com.ixdato.message.data.ChatParticipants
import com.ixdato.message.data.ChatType
import com.ixdato.util.getRelativeTime
import timber.log.Timber
import unnamed.hide
import unnamed.show
import unnamed.showVerificationStatus

class ChatViewHolder(val binding: ItemChatBinding) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        chatParticipants: ChatParticipants,
        chatListener: ChatAdapter.ConversationListener
    ) {
        binding.chat = chatParticipants
        // The preview prefix is the sender's name, or "You" for the user's own message, giving for
        // example "You: see you soon".
        val sender = if (!chatParticipants.chat.recentMessage.isMineMessage)
            chatParticipants.chat.recentMessage.senderName
        else
            "You"
        val recentMessage = chatParticipants.chat.recentMessage.recentMessage
        // An empty preview means no message yet, so the row asks for a first message and clears
        // the timestamp. A null date also leaves the timestamp empty.
        if (recentMessage.isNotEmpty()) {
            binding.tvRecentMessage.text = "$sender: $recentMessage"
            binding.tvRecentMessageTimeStamp.text = chatParticipants.chat.date?.getRelativeTime()
        } else {
            binding.tvRecentMessage.text = "Tap to Chat"
            binding.tvRecentMessageTimeStamp.text = null
        }
        // Colours are reset first, since a recycled holder may still carry the unread colouring
        // from a previous item.
        binding.tvRecentMessage.setTextColor(Color.parseColor("#969CB5"))
        binding.tvUserNameConversation.setTextColor(
            ContextCompat.getColor(binding.root.context, R.color.textColorPrimary)
        )
        // A null unread count is treated as zero.
        val unreadChatCount = chatParticipants.chat.unreadChatCount ?: 0
        if (unreadChatCount > 0) {
            binding.tvRecentMessage.setTextColor(Color.BLACK)
            binding.tvUserNameConversation.setTextColor(
                ContextCompat.getColor(binding.root.context, R.color.textColorPrimary)
            )
        }
        var participantId = ""
        if (chatParticipants.chat.chatType == ChatType.PRIVATE) {
            // single needs exactly one participant who is not the user and throws otherwise. A
            // private chat must therefore list exactly one other member.
            val userParticipant = chatParticipants.participants.single { !it.isMe }
            participantId = userParticipant.id
            binding.tvUserNameConversation.showVerificationStatus(
                userParticipant.fullName ?: "", userParticipant.verifyStatus
            )
            binding.ivUserProfileConversation.setUpProfile(chatParticipants)
            binding.root.setOnLongClickListener {
                chatListener.onConversationLongClicked(
                    chatParticipants.chat
                )
                true
            }

        } else if (chatParticipants.chat.chatType == ChatType.GROUP) {
            // Without a chat title, the group is named by the first word of each other member's
            // name, joined with the default ", " separator. For example, "Ana Ruiz" and "Li Wei"
            // give "Ana, Li", and a null name adds an empty entry.
            val listOfParticipants =
                chatParticipants.participants.filter {
                    !it.isMe
                }.joinToString {
                    it.fullName?.split(" ")?.get(0) ?: ""
                }
            binding.tvUserNameConversation.text =
                chatParticipants.chat.chatTitle ?: listOfParticipants
            binding.ivUserProfileConversation.setUpProfile(chatParticipants)
            binding.root.setOnLongClickListener {
                chatListener.onConversationLongClicked(
                    chatParticipants.chat
                )
                true
            }
        }
        // The click handler passes this id, which stays empty for groups and for any other chat
        // type.
        val participant = participantId
        itemView.setOnClickListener {
            Timber.d("the participant is:${chatParticipants.participants}")
            chatListener.onConversationCLicked(chatParticipants.chat, participant)
        }
        // Shown and hidden explicitly so that recycling does not carry the icon over to an unmuted
        // chat.
        if (chatParticipants.chat.mute) {
            binding.icMute.show()
        } else {
            binding.icMute.hide()
        }
    }
}
