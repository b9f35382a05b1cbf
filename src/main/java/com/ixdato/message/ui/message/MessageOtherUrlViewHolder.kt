package com.ixdato.message.ui.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R
import com.ixdato.databinding.ItemMessageOtherTextUrlBinding
import com.ixdato.message.data.Message
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.util.ClickListener
import com.ixdato.util.containsLink
import com.ixdato.util.getFirstText
import com.ixdato.util.getOnlyTime24HrString
import com.ixdato.util.loadMediumImageWithCorner
import com.ixdato.util.loadProfileImage
import unnamed.hide
import unnamed.invisible
import unnamed.show

/**
 * Row for a text message from another user, shown either as plain text or as a link preview. Every
 * view is set explicitly on each bind because RecyclerView reuses this holder for different
 * messages.
 */
class MessageOtherUrlViewHolder(val binding: ItemMessageOtherTextUrlBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): MessageOtherUrlViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView attaches the item view itself.
            val view = layoutInflater.inflate(R.layout.item_message_other_text_url, parent, false)
            val binding = ItemMessageOtherTextUrlBinding.bind(view)
            return MessageOtherUrlViewHolder(binding)
        }
    }


    fun bind(
        message: Message,
        showProfile: Boolean,
        isGroup: Boolean,
        messageListener: MessageAdapter.MessageListener,
    ) {
        // This writes into the Message object itself, so the placeholder text stays with that
        // message after this bind.
        if (message.isRemoved) {
            message.message = "This message is deleted"
            hide(binding.tvTime)
        } else {
            binding.tvTime.text = getOnlyTime24HrString(message.date, false)
            show(binding.tvTime)
        }
        if (isGroup) {
            show(binding.tvUserFullName)
            binding.tvUserFullName.text = message.sender?.fullName ?: ""
            show(binding.ivUserProfileChatOther)
            binding.ivUserProfileChatOther.loadProfileImage(message.sender?.profileImage)
        } else {
            hide(binding.tvUserFullName)
            if (showProfile) {
                show(binding.ivUserProfileChatOther)
                binding.ivUserProfileChatOther.loadProfileImage(message.sender?.profileImage)
            } else
                invisible(binding.ivUserProfileChatOther)
        }
        // The listener is attached in every branch, including for removed messages.
        binding.ivUserProfileChatOther.setOnClickListener {
            messageListener.ivProfileClicked(message)
        }

        if (!message.isRemoved) {
            if (message.reactions.isNotEmpty()) {
                // A single reaction gets a circle background; several get a rounded pill so the
                // wider label fits.
                if (message.reactions.size == 1) {
                    val mutableSet = message.reactions[0]
                    binding.tvReact.text = mutableSet.emoji
                    binding.tvReact.background =
                        ContextCompat.getDrawable(binding.tvReact.context, R.drawable.bg_circle_white)
                } else {
                    val reactions = message.reactions
                    // Example: three reactions where two share an emoji give two distinct emojis,
                    // so count is 1 and the label reads both emojis followed by "+1".
                    val distinctSet = reactions.distinctBy { it.emoji }
                    val count = reactions.size - distinctSet.size
                    val reactList = distinctSet.joinToString(" ") { it.emoji }
                    if (count > 0) {
                        binding.tvReact.text = "$reactList +$count"
                    } else {
                        binding.tvReact.text = reactList
                    }
                    binding.tvReact.background =
                        ContextCompat.getDrawable(binding.tvReact.context, R.drawable.bg_rounded_white)
                }
                show(binding.tvReact)
                binding.tvReact.setOnClickListener {
                    messageListener.onReactClicked(message)
                }
                binding.root.invalidate()
            } else
                hide(binding.tvReact)
            // Reply rows always use the plain text bubble; link previews are only built for
            // messages that are not replies.
            if (message.replyTo != null) {
                val sender = message.sender
                if (sender != null) {
                    if (message.replyTo?.sender?.userId == sender.id) {
                        binding.clReply.background = ContextCompat.getDrawable(
                            binding.clReply.context,
                            R.drawable.bg_rounded_top_gray
                        )
                        binding.tvUserFullName.text =  binding.tvUserFullName.context.getString(R.string.replied_to_themself, sender.fullName?.getFirstText())
                    } else if (message.replyTo?.sender?.isYourself == true) {
                        binding.clReply.background = ContextCompat.getDrawable(
                            binding.clReply.context,
                            R.drawable.bg_rounded_top_light_blue
                        )

                        binding.tvUserFullName.text =  binding.tvUserFullName.context.getString(R.string.replied_to_your_message, sender.fullName?.getFirstText())
                    } else {
                        binding.clReply.background = ContextCompat.getDrawable(
                            binding.clReply.context,
                            R.drawable.bg_rounded_top_gray
                        )
                        binding.tvUserFullName.text =  binding.tvUserFullName.context.getString(R.string.replied_to, sender.fullName?.getFirstText(), message.replyTo?.sender?.userName)
                    }


                    show(binding.tvUserFullName)
                }

                show(binding.clReply)
                // Shown again below only when the quoted message has text or an attachment.
                hide(binding.tvReplyTo)
                if (message.replyTo?.message?.isNotEmpty() == true) {
                    binding.tvReplyTo.text = message.replyTo?.sender?.userName.toString()
                    binding.tvReplyToMessage.text = message.replyTo?.message
                    if (message.replyTo?.isRemoved == true) {
                        binding.tvReplyToMessage.text =
                            binding.tvReplyToMessage.context.getString(R.string.this_message_is_deleted)
                    }
                    show(binding.tvReplyToMessage)
                } else {
                    hide(binding.tvReplyToMessage)
                    hide(binding.tvReplyTo)
                }
                // Reset before the attachment check so views from a previously bound message do
                // not stay visible.
                hide(binding.ivUserProfile)
                hide(binding.ivReplyImg)
                hide(binding.tvReplyType)
                // An attachment replaces the quoted text. Any non-image type is labelled as a
                // voice message.
                message.replyTo?.let {
                    if (it.attachments != null) {
                        binding.ivUserProfile.loadProfileImage(message.sender?.profileImage)
                        show(binding.ivUserProfile)
                        show(binding.tvReplyType)
                        hide(binding.tvReplyToMessage)
                        show(binding.tvReplyTo)
                        binding.tvReplyTo.text = message.replyTo?.sender?.userName.toString()
                        if (it.attachments?.type == MultiMediaType.IMAGE) {
                            binding.ivReplyImg.loadMediumImageWithCorner(it.attachments?.url)
                            show(binding.ivReplyImg)
                            binding.tvReplyType.text = binding.root.context.getString(R.string.photo)
                        } else {
                            binding.tvReplyType.text = binding.tvReplyToMessage.context.getString(R.string.voice_message)
                           hide(binding.ivReplyImg)
                        }
                    }
                }
                binding.chat = message
                binding.tvMessage.tvMessage.text = message.message
                show(binding.tvMessage.tvMessage)
                hide(binding.lp)
                binding.llMessage.background =
                    ContextCompat.getDrawable(binding.llMessage.context, R.drawable.bg_rounded_bottom_gray)
            } else {
                hide(binding.clReply)
                // Only the first value of the pair is used here.
                val (contains, _) = message.message.containsLink()
                if (contains) {
                    show(binding.lp)
                    binding.lp.setIsRounded(true)
                    // The preview is cleared and given the new text on every bind, since this
                    // holder is reused across rows.
                    binding.lp.clear()
                    binding.lp.string = message.message
                    binding.lp.setClickListener(object : ClickListener {
                        override fun onImageClicked(url: String) {
                            messageListener.linkClicked(message)
                        }
                    })
                    hide(binding.tvMessage.tvMessage)
                    // The bubble background is removed while the link preview is shown.
                    binding.llMessage.background = null

                } else {
                    binding.chat = message
                    binding.tvMessage.tvMessage.text = message.message
                    show(binding.tvMessage.tvMessage)
                    hide(binding.lp)
                    binding.llMessage.background =
                        ContextCompat.getDrawable(binding.llMessage.context, R.drawable.bg_chat_other)
                }
            }
            if (message.forwarded) {
                show(binding.tvForwarded)
            } else {
                hide(binding.tvForwarded)
            }
        } else {
            // Removed messages show only the placeholder text; the reply text, reply image and
            // link preview are hidden.
            hide(binding.tvReplyToMessage)
            hide(binding.ivReplyImg)
            hide(binding.tvReplyTo)
            binding.tvMessage.tvMessage.text = message.message
            show(binding.tvMessage.tvMessage)
            hide(binding.lp)
        }

    }
}
