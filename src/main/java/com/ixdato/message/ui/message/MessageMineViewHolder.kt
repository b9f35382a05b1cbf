/*
 * Fills one RecyclerView row for the user's own text message from a Message: the body, a reaction
 * badge, an optional quoted reply with a text or attachment preview, and a forwarded marker. The
 * adapter builds holders through create and calls bind for each position. Because holders are
 * recycled, bind sets each optional view either shown or hidden. Reaction taps go to the
 * MessageAdapter.MessageListener along with the bound message.
 */
package com.ixdato.message.ui.message

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixdato.R
import com.ixdato.databinding.ItemMessageMineTextBinding
import com.ixdato.message.data.Message
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.util.loadMediumImageWithCorner

import unnamed.hide
import unnamed.show

/**
 * Keeps the inflated binding so bind can reach the row's views directly.
 */
class MessageMineViewHolder(
    val binding: ItemMessageMineTextBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(
        message: Message,
        messageListener: MessageAdapter.MessageListener
    ) {
        binding.tvMessage.text = message.message

        if (message.reactions.isNotEmpty()) {
            // A single reaction gets a circular background, while several reactions get a rounded
            // one.
            if (message.reactions.size == 1) {
                val reaction = message.reactions[0]
                binding.tvReact.text = reaction.emoji
                binding.tvReact.background =
                    ContextCompat.getDrawable(binding.tvReact.context, R.drawable.bg_circle_white)
            } else {
                val topReactionList =
                    message.reactions
                        .distinctBy { it.emoji }
                // moreCount counts repeated emojis, not extra distinct ones: reactions A, A, B
                // give two distinct emojis, a moreCount of 1 and the text "A B +1".
                val moreCount = message.reactions.size - topReactionList.size
                // At most three distinct emojis are shown, the rest are truncated
                val emojis = topReactionList.joinToString(" ", limit = 3) { it.emoji }
                if (moreCount > 0) {
                    binding.tvReact.text = "$emojis +$moreCount"
                } else {
                    binding.tvReact.text = emojis
                }
                binding.tvReact.background =
                    ContextCompat.getDrawable(binding.tvReact.context, R.drawable.bg_rounded_white)
            }
            binding.tvReact.show()

            // Set again on each bind so the listener gets the message now bound to this row, not
            // one from an earlier position.
            binding.tvReact.setOnClickListener {
                messageListener.onReactClicked(message)
            }
        } else {
            binding.tvReact.hide()
        }

        message.replyTo?.let { replyTo ->
            binding.tvReplyTo.text = "Reply to " + replyTo.sender?.userName
            binding.tvReplyTo.show()
            if (replyTo.message.isNotEmpty()) {
                binding.tvReplyToMessage.text = replyTo.message
                if (replyTo.isRemoved) {
                    binding.tvReplyToMessage.text = "This message is deleted"
                }
                binding.tvReplyToMessage.show()
            }
            // An image attachment replaces the quoted text with a thumbnail, and any other
            // attachment type is labelled as a voice message.
            replyTo.attachments?.let { attachment ->
                when (attachment.type) {
                    MultiMediaType.IMAGE -> {
                        binding.ivReplyImg.loadMediumImageWithCorner(attachment.url)
                        binding.ivReplyImg.show()
                        binding.tvReplyToMessage.hide()
                    }

                    else -> {
                        binding.tvReplyToMessage.text = "Voice Message"
                        binding.tvReplyToMessage.show()
                        binding.ivReplyImg.hide()
                    }
                }
            }
            binding.msgDivider.show()
        } ?: run {
            binding.tvReplyToMessage.hide()
            binding.msgDivider.hide()
            binding.ivReplyImg.hide()
            binding.tvReplyTo.hide()
        }

        // The forwarded marker follows the message's flag on every bind.
        if (message.forwarded) {
            binding.tvForwarded.show()
        } else {
            binding.tvForwarded.hide()
        }

        // Runs after the first reply block with the same inputs, so the text and visibility set
        // here are what stay on screen. Here a missing sender name becomes an empty string, a
        // removed message shows the message_deleted string resource, and the image is hidden
        // before the attachment check.
        message.replyTo?.let { replyTo ->
            binding.tvReplyTo.text =
                "Reply to " + (replyTo.sender?.userName ?: "")
            binding.tvReplyTo.show()
            if (replyTo.message.isNotEmpty()) {
                binding.tvReplyToMessage.text = replyTo.message
                if (replyTo.isRemoved) {
                    binding.tvReplyToMessage.text =
                        binding.tvReplyTo.context.getString(R.string.message_deleted)
                }
                binding.tvReplyToMessage.show()
            } else {
                binding.tvReplyToMessage.hide()
            }
            binding.ivReplyImg.hide()
            replyTo.attachments?.let { attachment ->
                when (attachment.type) {
                    MultiMediaType.IMAGE -> {
                        binding.ivReplyImg.loadMediumImageWithCorner(attachment.url)
                        binding.ivReplyImg.show()
                        binding.tvReplyToMessage.hide()
                    }

                    else -> {
                        binding.tvReplyToMessage.text = "Voice Message"
                        binding.tvReplyToMessage.show()
                        binding.ivReplyImg.hide()
                    }
                }
            }
            binding.msgDivider.show()
        } ?: run {
            binding.tvReplyToMessage.hide()
            binding.msgDivider.hide()
            binding.ivReplyImg.hide()
            binding.tvReplyTo.hide()
        }

        if (message.forwarded) {
            binding.tvForwarded.show()
        } else {
            binding.tvForwarded.hide()
        }
    }

    companion object {

        /**
         * Inflates with attachToParent set to false because RecyclerView attaches the row itself.
         */
        fun create(parent: ViewGroup): MessageMineViewHolder {
            val binding = ItemMessageMineTextBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageMineViewHolder(binding)
        }
    }
}
