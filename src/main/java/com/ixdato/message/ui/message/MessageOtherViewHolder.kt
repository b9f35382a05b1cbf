/*
 * Binds one message from another user into a chat list row. The companion's create inflates the
 * row layout, and bind fills it for each message. bind first sets the sender name and avatar from
 * showProfile and isGroup. For messages not marked removed, it then shows reactions, a reply
 * preview and the forwarded marker. Otherwise it hides them all. Because a recycled row keeps the
 * previous message's view state, the branches show or hide views explicitly.
 */
package com.ixdato.message.ui.message

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.ixdato.R
import com.ixdato.databinding.ItemMessageOtherTextBinding
import com.ixdato.message.data.Message
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.util.loadMediumImageWithCorner
import com.ixdato.util.loadProfileImage

import unnamed.hide
import unnamed.invisible
import unnamed.show
import unnamed.showVerificationStatus

class MessageOtherViewHolder(val binding: ItemMessageOtherTextBinding) :
        RecyclerView.ViewHolder(binding.root) {
    fun bind(
            message: Message,
            showProfile: Boolean,
            isGroup: Boolean,
            messageListener: MessageAdapter.MessageListener
    ) {

        // This overwrites the text on the Message instance itself, so the replacement stays on
        // that object after bind returns.
        if (message.isRemoved == true)
            message.message = "This message is deleted"

        binding.chat = message

        if (showProfile) {
            if (isGroup) {
                binding.tvUserFullName.show()
                binding.tvUserFullName.showVerificationStatus(
                        message.sender?.fullName
                                ?: "",
                        message.sender?.verifyStatus
                )
            } else {
                binding.tvUserFullName.hide()
            }
            binding.ivUserProfileChatOther.show()
            binding.ivUserProfileChatOther.loadProfileImage(message.sender?.profileImage)
        } else {
            binding.tvUserFullName.hide()
            binding.ivUserProfileChatOther.invisible()
        }

        // isRemoved is nullable, and a null value falls into the else branch, so extras are hidden
        // even though the text was not replaced.
        if (message.isRemoved == false) {
            if (message.reactions.isNotEmpty()) {
                // A single reaction shows just its emoji on a circular background; several
                // reactions use the rounded background below.
                if (message.reactions.size == 1) {
                    val reaction = message.reactions[0]
                    binding.tvReact.text = reaction.emoji
                    binding.tvReact.background =
                            ContextCompat.getDrawable(
                                    binding.tvReact.context,
                                    R.drawable.bg_circle_white
                            )

                } else {
                    //Show only unique reactions.
                    val uniqueReactions =
                            message.reactions.distinctBy { it.emoji }
                    // This counts only duplicate emojis. For reactions A, A, B, the unique list is
                    // A, B and the hidden count is 1, giving "A B +1". With more than three unique
                    // emojis, joinToString truncates with its default "..." marker, and those
                    // extra emojis are not added to the count.
                    val hiddenReactionsCount =
                            message.reactions.count() - uniqueReactions.count()
                    val reactionsString =
                            uniqueReactions.joinToString(" ", limit = 3) { it.emoji }

                    if (hiddenReactionsCount > 0)
                        binding.tvReact.text = "$reactionsString +$hiddenReactionsCount"
                    else
                        binding.tvReact.text = reactionsString
                    binding.tvReact.background =
                            ContextCompat.getDrawable(
                                    binding.tvReact.context,
                                    R.drawable.bg_rounded_white
                            )
                }
                binding.tvReact.show()

                // Reactions are tappable only when at least one is shown; the listener receives
                // the whole message.
                binding.tvReact.setOnClickListener {
                    messageListener.onReactClicked(message)
                }
            } else {
                binding.tvReact.hide()
            }
            if (message.replyTo != null) {
                binding.tvReplyTo.text = "Replied to " + message.replyTo.sender?.userName
                binding.tvReplyTo.show()
                // The text preview is set first, but the attachment block below runs afterwards
                // and overrides it, so an attachment takes precedence over text.
                if (message.replyTo.message.isNotEmpty()) {
                    binding.tvReplyToMessage.text = message.replyTo.message
                    if (message.replyTo.isRemoved == true)
                        binding.tvReplyToMessage.text = "This message is deleted"
                    binding.tvReplyToMessage.show()
                    binding.ivReplyImg.hide()
                }
                // Any attachment type other than IMAGE is labelled as a voice message.
                message.replyTo.attachments?.let { attachments ->

                    if (attachments.type == MultiMediaType.IMAGE) {
                        binding.ivReplyImg.loadMediumImageWithCorner(attachments.url)
                        binding.ivReplyImg.show()
                        binding.tvReplyToMessage.hide()
                    } else {
                        binding.tvReplyToMessage.text = "Voice Message"
                        binding.tvReplyToMessage.show()
                        binding.ivReplyImg.hide()
                    }

                }
                binding.msgDivider.show()
            } else {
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
        } else {
            // Removed messages get no reactions, reply preview or forwarded marker, regardless of
            // what the model holds.
            binding.tvReact.hide()
            binding.tvForwarded.hide()
            binding.tvReplyToMessage.hide()
            binding.msgDivider.hide()
            binding.ivReplyImg.hide()
            binding.tvReplyTo.hide()
        }
    }

    companion object {
        /**
         * attachToRoot is false because the RecyclerView adds the row view itself.
         */
        fun create(parent: ViewGroup): MessageOtherViewHolder {
            val binding = ItemMessageOtherTextBinding.inflate(
                    LayoutInflater.from(parent.context), parent, false
            )
            return MessageOtherViewHolder(
                    binding
            )
        }
    }
}
