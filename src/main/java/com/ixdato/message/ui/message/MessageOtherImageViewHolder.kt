/*
 * Renders an incoming image message row in a chat list. bind sets the layout's chat variable,
 * builds the reaction label, loads the image and the sender avatar, and shows or hides the name,
 * the forwarded mark and the time. Clicks are passed to the MessageListener: the reaction label
 * goes to onReactClicked and the whole row goes to onMultimediaClicked with the chat id and the
 * row position. The holder keeps no state beyond its binding, so every bind sets its click
 * listeners again.
 */
package com.ixdato.message.ui.message

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixdato.R
import com.ixdato.databinding.ItemMessageOtherImageBinding
import com.ixdato.message.data.Message
import com.ixdato.util.getOnlyTime24HrString
import com.ixdato.util.loadMediumImageWithCorner
import com.ixdato.util.loadProfileImage

import unnamed.hide
import unnamed.invisible
import unnamed.show

class MessageOtherImageViewHolder (val binding: ItemMessageOtherImageBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): MessageOtherImageViewHolder {
            val binding = ItemMessageOtherImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageOtherImageViewHolder(binding)
        }
    }

    fun bind(pos: Int, message: Message, showProfile: Boolean, messageListener: MessageAdapter.MessageListener, isGroup: Boolean) {
        binding.chat = message

        if (message.reactions.isNotEmpty()) {
            // One reaction shows alone on a circle background; several use the grouped text on a
            // rounded background.
            if (message.reactions.size == 1) {
                val reaction = message.reactions[0]
                binding.tvReact.text = reaction.emoji
                binding.tvReact.background = ContextCompat.getDrawable(binding.tvReact.context, R.drawable.bg_circle_white)
            } else {
                // Distinct emojis, at most three shown, followed by the number of duplicates
                val groupReaction = message.reactions.distinctBy { it.emoji }
                // Example: reactions A, A, B give 2 distinct emojis and extraCount 1, so the label
                // reads "A B +1".
                val extraCount = message.reactions.size - groupReaction.size
                val text = groupReaction.joinToString(separator = " ", limit = 3) { it.emoji }
                if (extraCount > 0) {
                    binding.tvReact.text = "$text +$extraCount"
                } else {
                    binding.tvReact.text = text
                }
                binding.tvReact.background = ContextCompat.getDrawable(binding.tvReact.context, R.drawable.bg_rounded_white)
            }
            binding.tvReact.show()
            binding.tvReact.setOnClickListener {
                messageListener.onReactClicked(message)
            }
        } else {
            binding.tvReact.hide()
        }

        // pos is the position passed at bind time and is captured by the lambda, so it stays fixed
        // until the next bind.
        itemView.setOnClickListener {
            messageListener.onMultimediaClicked(message.chatId, pos)
        }

        binding.ivItemMessageOther.loadMediumImageWithCorner(message.attachments?.url)

        if (isGroup) binding.tvUserFullName.show() else binding.tvUserFullName.hide()

        // Without showProfile the avatar is not loaded.
        if (showProfile) binding.ivUserProfileChatOther.loadProfileImage(message.sender?.profileImage)
        else binding.ivUserProfileChatOther.invisible()

        if (message.forwarded) binding.tvForwarded.show()
        else binding.tvForwarded.hide()

        // Only messages that are not removed get a time; false is passed to the formatter here,
        // while the audio row passes true.
        if (!message.isRemoved) binding.tvTime.text = message.date.getOnlyTime24HrString(false)
    }
}
