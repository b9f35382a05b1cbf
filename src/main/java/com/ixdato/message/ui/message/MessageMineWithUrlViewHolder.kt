/*
 * Renders one chat message sent by the current user as a RecyclerView row, with reactions, a
 * quoted reply, link previews and a forwarded marker. The adapter gets a holder from create, which
 * inflates the row layout, and then calls bind for each message. Bind sets the visibility and
 * background of every view from the Message, so nothing left over from a previously bound message
 * survives reuse. Taps on the reaction badge and on a link preview are passed back through the
 * MessageListener, along with the bound message.
 */
package com.ixdato.message.ui.message

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.setPadding
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R
import com.ixdato.databinding.ItemMessageMineTextUrlBinding
import com.ixdato.message.data.Message
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.util.ClickListener
import com.ixdato.util.containsLink
import com.ixdato.util.getOnlyTime24HrString
import com.ixdato.util.loadMediumImageWithCorner
import com.ixdato.util.loadProfileImage
import unnamed.hide
import unnamed.show

class MessageMineWithUrlViewHolder constructor(val binding: ItemMessageMineTextUrlBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Every view touched here is set on every path, because recycled holders keep whatever state
     * the last message left behind.
     */
    fun bind(
        message: Message,
        messageListener: MessageAdapter.MessageListener
    ) {
        binding.run {
            // This is a default only: both reply branches below set llMessage's background again.
            llMessage.background = llMessage.context.getDrawable(R.drawable.bg_chat_mine)
            if (message.reactions.isNotEmpty()) {
                // A single reaction gets a circular badge; several reactions get a rounded pill.
                if (message.reactions.size == 1) {
                    val reaction = message.reactions.first()
                    tvReact.text = reaction.emoji
                    tvReact.background = ContextCompat.getDrawable(tvReact.context, R.drawable.bg_circle_white)
                } else {
                    // For example, reactions A, A and B give uniqueList [A, B] and moreCount 1, so
                    // the badge shows "A B +1". The joinToString limit keeps at most three
                    // distinct emojis and adds "..." when there are more. The extra count includes
                    // only duplicates, not the distinct emojis that were cut off.
                    val uniqueList = message.reactions.distinctBy { it.emoji }
                    val moreCount = message.reactions.size - uniqueList.size
                    val emojis = uniqueList.joinToString(separator = " ", limit = 3) { it.emoji }

                    if (moreCount > 0) {
                        tvReact.text = "$emojis +$moreCount"
                    } else {
                        tvReact.text = emojis
                    }

                    tvReact.background = ContextCompat.getDrawable(tvReact.context, R.drawable.bg_rounded_white)
                }
                tvReact.show()
                tvReact.setOnClickListener {
                    messageListener.onReactClicked(message)
                }
            } else {
                tvReact.hide()
            }

            if (message.replyTo != null) {
                val reply = message.replyTo!!

                // Only an explicit true means the reply is to yourself. A null sender falls
                // through to the gray "replied to" style.
                if (reply.sender?.isYourself == true) {
                    tvReplyToTitle.text = "You replied to yourself"
                    clReply.background = ContextCompat.getDrawable(clReply.context, R.drawable.bg_rounded_top_light_blue)
                } else {
                    tvReplyToTitle.text = "You replied to ${reply.sender?.userName}"
                    clReply.background = ContextCompat.getDrawable(clReply.context, R.drawable.bg_rounded_top_gray)
                }
                tvReplyToTitle.show()
                clReply.show()
                // tvReplyTo (the quoted sender's name) is shown only for replies that have an
                // attachment.
                tvReplyTo.hide()
                if (reply.message.isNotEmpty()) {
                    tvReplyToMessage.text = reply.message
                    if (reply.isRemoved) {
                        tvReplyToMessage.text = tvReplyToMessage.context.getString(R.string.this_message_is_deleted)
                    }
                    tvReplyToMessage.show()
                } else {
                    // An empty quoted text hides the title as well, but the attachment block below
                    // shows the title again.
                    tvReplyToMessage.hide()
                    tvReplyToTitle.hide()
                }
                // Reset the attachment views first, since only some replies fill them in.
                ivUserProfile.hide()
                ivReplyImg.hide()
                tvReplyType.hide()
                reply.attachments?.let {
                    ivUserProfile.loadProfileImage(message.sender?.profileImage)
                    ivUserProfile.show()
                    tvReplyType.show()
                    tvReplyToMessage.hide()
                    tvReplyTo.text = reply.sender?.userName.toString()
                    tvReplyTo.show()
                    tvReplyToTitle.show()
                    // Any type other than IMAGE is shown as a voice message with an audio
                    // placeholder icon. The padding is set in both cases because a recycled
                    // ImageView keeps the padding it was last given.
                    if (it.type == MultiMediaType.IMAGE) {
                        ivReplyImg.loadMediumImageWithCorner(it.url)
                        ivReplyImg.show()
                        tvReplyType.text = root.context.getString(R.string.photo)
                        ivReplyImg.setPadding(0)
                    } else {
                        tvReplyType.text = tvReplyToMessage.context.getString(R.string.voice_message)
                        ivReplyImg.setImageDrawable(ContextCompat.getDrawable(ivReplyImg.context, R.drawable.img_audio))
                        ivReplyImg.show()
                        ivReplyImg.setPadding(26)
                    }
                }

                // A reply always shows plain text, even if it contains a link, and it is never
                // shown as a link preview.
                tvMessage.tvMessage.text = message.message
                tvMessage.tvMessage.show()
                llMessage.background = ContextCompat.getDrawable(root.context, R.drawable.bg_rounded_bottom_blue)
                lp.hide()
                llMessage.show()
            } else {
                tvReplyToMessage.hide()
                ivReplyImg.hide()
                clReply.hide()
                tvReplyToTitle.hide()
                // Only the first value of the pair returned by containsLink decides which layout
                // is used.
                val containsLink = message.message.containsLink()
                if (containsLink.first) {
                    llMessage.hide()
                    lp.show()
                    lp.setIsRounded(true)
                    lp.clear()
                    lp.setString(message.message)
                    lp.setClickListener(object : ClickListener {
                        override fun onImageClicked(url: String) {
                            messageListener.linkClicked(message)
                        }
                    })
                    tvMessage.tvMessage.hide()
                    // This null is overwritten at the end of the branch, so the bubble always ends
                    // up with bg_chat_mine.
                    llMessage.background = null
                } else {
                    tvMessage.tvMessage.text = message.message
                    tvMessage.tvMessage.show()
                    lp.hide()
                    llMessage.show()
                }
                llMessage.background = ContextCompat.getDrawable(root.context, R.drawable.bg_chat_mine)
            }

            if (message.forwarded) {
                tvForwarded.show()
            } else {
                tvForwarded.hide()
            }

            if(message.forwarded) tvForwarded.show() else tvForwarded.hide()
            // The sent time is always refreshed, whichever branch ran above.
            tvTime.text = message.date.getOnlyTime24HrString(false)
        }
    }

    companion object {
        fun create(parent: ViewGroup): MessageMineWithUrlViewHolder {
            // Passing false for attachToParent leaves it to RecyclerView to add the inflated view
            // to the parent.
            val binding = ItemMessageMineTextUrlBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.item_message_mine_text_url,
                    parent,
                    false
                )
            )

            return MessageMineWithUrlViewHolder(binding)
        }
    }
}
