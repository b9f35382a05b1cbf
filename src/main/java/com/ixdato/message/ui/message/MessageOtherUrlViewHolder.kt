/*
 * Binds a chat message from another user into a RecyclerView row that can show a link preview, a
 * quoted reply, reactions and a forwarded tag. The companion factory inflates the row layout, and
 * bind then fills it from one Message in a fixed order: time and deletion state, sender name and
 * avatar, then either the deleted-message layout or reactions, the reply or link or plain-text
 * body, and the forwarded label. Rows are recycled, so bind explicitly shows or hides most views
 * in each case rather than relying on the layout's defaults. The name label is written early and
 * may be overwritten later by the reply caption, so step order matters.
 */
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

class MessageOtherUrlViewHolder(val binding: ItemMessageOtherTextUrlBinding) :
    RecyclerView.ViewHolder(binding.root) {

    companion object {
        fun create(parent: ViewGroup): MessageOtherUrlViewHolder {
            val layoutInflater = LayoutInflater.from(parent.context)
            // attachToRoot is false because RecyclerView adds the item view to the parent itself.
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
        // The placeholder text is written into the Message object itself, not just the view, so it
        // stays on the model after binding and is later shown by the deleted-message branch.
        if (message.isRemoved) {
            message.message = "This message is deleted"
            binding.tvTime.hide()
        } else {
            binding.tvTime.text = message.date.getOnlyTime24HrString(false)
            binding.tvTime.show()
        }
        // In groups the name and avatar are always shown; in one-to-one chats only the avatar can
        // appear, and it is made invisible rather than hidden so the bubble keeps its indent.
        if (isGroup) {
            binding.tvUserFullName.show()
            binding.tvUserFullName.text = message.sender?.fullName ?: ""
            binding.ivUserProfileChatOther.show()
            binding.ivUserProfileChatOther.loadProfileImage(message.sender?.profileImage)
        } else {
            binding.tvUserFullName.hide()
            if (showProfile) {
                binding.ivUserProfileChatOther.show()
                binding.ivUserProfileChatOther.loadProfileImage(message.sender?.profileImage)
            } else
                binding.ivUserProfileChatOther.invisible()
        }
        // The click listener is attached even when the avatar is invisible.
        binding.ivUserProfileChatOther.setOnClickListener {
            messageListener.ivProfileClicked(message)
        }

        if (!message.isRemoved) {
            if (message.reactions.isNotEmpty()) {
                // A single reaction uses a circular background; several use a rounded pill
                // background.
                if (message.reactions.size == 1) {
                    val mutableSet = message.reactions[0]
                    binding.tvReact.text = mutableSet.emoji
                    binding.tvReact.background =
                        ContextCompat.getDrawable(binding.tvReact.context, R.drawable.bg_circle_white)
                } else {
                    val reactions = message.reactions
                    // Duplicates are collapsed by emoji and the number removed is shown as a
                    // suffix, e.g. emojis A, A, B give distinct A, B, count 3 - 2 = 1, text "A B
                    // +1".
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
                binding.tvReact.show()
                binding.tvReact.setOnClickListener {
                    messageListener.onReactClicked(message)
                }
                binding.root.invalidate()
            } else
                binding.tvReact.hide()
            // The reply branch always renders plain text below the quote and never a link preview,
            // even if the text contains a link.
            if (message.replyTo != null) {
                val sender = message.sender
                if (sender != null) {
                    // Three captions: a reply to the sender's own message and a reply to someone
                    // else use gray, while a reply to the current user's message uses light blue.
                    // Each caption overwrites the group name set above and shows the name label
                    // even in one-to-one chats.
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


                    binding.tvUserFullName.show()
                }

                binding.clReply.show()
                // tvReplyTo is hidden first and then shown only when the quoted message has text,
                // so a stale name from a recycled row never lingers.
                binding.tvReplyTo.hide()
                if (message.replyTo?.message?.isNotEmpty() == true) {
                    binding.tvReplyTo.text = message.replyTo?.sender?.userName.toString()
                    binding.tvReplyToMessage.text = message.replyTo?.message
                    // A quoted message that was removed keeps its name line, but its text is
                    // replaced by the deleted placeholder.
                    if (message.replyTo?.isRemoved == true) {
                        binding.tvReplyToMessage.text =
                            binding.tvReplyToMessage.context.getString(R.string.this_message_is_deleted)
                    }
                    binding.tvReplyToMessage.show()
                } else {
                    binding.tvReplyToMessage.hide()
                    binding.tvReplyTo.hide()
                }
                // Attachment views are reset before the check below so a recycled row does not
                // keep a previous thumbnail or type label.
                binding.ivUserProfile.hide()
                binding.ivReplyImg.hide()
                binding.tvReplyType.hide()
                message.replyTo?.let {
                    // With an attachment, the quote shows the avatar from message.sender and a
                    // type label instead of the quoted text. IMAGE also loads a thumbnail, and
                    // every other type is labelled as a voice message.
                    if (it.attachments != null) {
                        binding.ivUserProfile.loadProfileImage(message.sender?.profileImage)
                        binding.ivUserProfile.show()
                        binding.tvReplyType.show()
                        binding.tvReplyToMessage.hide()
                        binding.tvReplyTo.show()
                        binding.tvReplyTo.text = message.replyTo?.sender?.userName.toString()
                        if (it.attachments?.type == MultiMediaType.IMAGE) {
                            binding.ivReplyImg.loadMediumImageWithCorner(it.attachments?.url)
                            binding.ivReplyImg.show()
                            binding.tvReplyType.text = binding.root.context.getString(R.string.photo)
                        } else {
                            binding.tvReplyType.text = binding.tvReplyToMessage.context.getString(R.string.voice_message)
                           binding.ivReplyImg.hide()
                        }
                    }
                }
                binding.chat = message
                binding.tvMessage.tvMessage.text = message.message
                binding.tvMessage.tvMessage.show()
                binding.lp.hide()
                // The bottom-rounded bubble joins visually to the reply box above it, which gets a
                // top-rounded background.
                binding.llMessage.background =
                    ContextCompat.getDrawable(binding.llMessage.context, R.drawable.bg_rounded_bottom_gray)
            } else {
                binding.clReply.hide()
                // containsLink returns a pair; only its first component decides the layout.
                val (contains, _) = message.message.containsLink()
                if (contains) {
                    binding.lp.show()
                    binding.lp.setIsRounded(true)
                    // The preview is cleared before the new text is set so content from a recycled
                    // row is dropped first.
                    binding.lp.clear()
                    binding.lp.setString(message.message)
                    // Taps on the preview image report the whole message, not the tapped url, to
                    // linkClicked.
                    binding.lp.setClickListener(object : ClickListener {
                        override fun onImageClicked(url: String) {
                            messageListener.linkClicked(message)
                        }
                    })
                    binding.tvMessage.tvMessage.hide()
                    // The bubble background is removed because the rounded preview provides its
                    // own look.
                    binding.llMessage.background = null

                } else {
                    binding.chat = message
                    binding.tvMessage.tvMessage.text = message.message
                    binding.tvMessage.tvMessage.show()
                    binding.lp.hide()
                    binding.llMessage.background =
                        ContextCompat.getDrawable(binding.llMessage.context, R.drawable.bg_chat_other)
                }
            }
            if (message.forwarded) {
                binding.tvForwarded.show()
            } else {
                binding.tvForwarded.hide()
            }
        } else {
            // Removed messages hide the reply, preview, reaction and forwarded views and show only
            // the placeholder text written at the top of bind.
            binding.tvReplyToMessage.hide()
            binding.ivReplyImg.hide()
            binding.tvReplyTo.hide()
            binding.tvMessage.tvMessage.text = message.message
            binding.tvMessage.tvMessage.show()
            binding.lp.hide()
            binding.tvReact.hide()
            binding.clReply.hide()
            binding.tvForwarded.hide()
            binding.llMessage.background =
                ContextCompat.getDrawable(binding.llMessage.context, R.drawable.bg_chat_other)
        }

    }
}
