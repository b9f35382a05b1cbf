/*
 * Binds a sent image message: it hands the message to the layout's binding variable, builds a
 * reaction badge that summarizes duplicate emojis, and loads the picture from the remote url, or
 * from the local uri while the upload percent shows. Row and badge clicks go to the
 * MessageListener passed into bind.
 */
package com.ixdato.message.ui.message

import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R
import com.ixdato.databinding.ItemMessageMineImageBinding
import com.ixdato.message.data.Message
import com.ixdato.util.getOnlyTime24HrString
import com.ixdato.util.loadImageUri
import com.ixdato.util.loadMediumImageWithCorner
import unnamed.hide
import unnamed.show

class MessageMineImageViewHolder(val binding: ItemMessageMineImageBinding)
    : RecyclerView.ViewHolder(binding.root) {
    fun bind(pos: Int, message: Message, messageListener: MessageAdapter.MessageListener) {
        binding.chat = message

       if (message.reactions.isNotEmpty()) {
            if (message.reactions.size == 1) {
                val reaction = message.reactions[0]
                binding.tvReact.setText(reaction.emoji)
                binding.tvReact.setBackground(ContextCompat.getDrawable(binding.tvReact.context, R.drawable.bg_circle_white))
            } else {
                // Duplicate emojis are collapsed and at most three are joined, and remainings
                // counts the repeats that were dropped. For example, reactions A, A, B show "A B
                // +1". Five distinct emojis give "A B C ..." from joinToString's truncation, and
                // no count.
                val reactions = message.reactions.distinctBy { it.emoji }
                val remainings = message.reactions.size - reactions.size
                val emojis = reactions.joinToString(separator = " ", limit = 3) {
                    it.emoji
                }
                if (remainings > 0) binding.tvReact.setText("$emojis +$remainings")
                else binding.tvReact.setText("$emojis")
                binding.tvReact.setBackground(ContextCompat.getDrawable(binding.tvReact.context, R.drawable.bg_rounded_white))
            }
            binding.tvReact.show()
           binding.tvReact.setOnClickListener{ messageListener.onReactClicked(message) }
        } else {
            binding.tvReact.hide() }

        // A tap on the whole row reports the chat id and adapter position.
        itemView.setOnClickListener {
            messageListener.onMultimediaClicked(message.chatId, pos)
        }
        // A url takes precedence and loads the uploaded image. With only a uri, the local file
        // shows with the ring below 100 percent, and a null uploadPer leaves the ring unchanged.
        message.attachments?.let { singleMultimedia  ->
            if(singleMultimedia.url != null){
                binding.pvImageUploadStatus.hide()
                binding.ivItemImage.loadMediumImageWithCorner(singleMultimedia.url)
            }else if(singleMultimedia.uri != null){
                singleMultimedia.uploadPer?.let {
                    if (it < 100) {
                        binding.pvImageUploadStatus.progress = it
                        binding.pvImageUploadStatus.show()
                    } else {
                        binding.pvImageUploadStatus.hide()
                    }
                }
                binding.ivItemImage.loadImageUri(Uri.parse(singleMultimedia.uri))
            }
        }
       if(message.forwarded) binding.tvForwarded.show() else binding.tvForwarded.hide()
        binding.tvTime.setText(message.date.getOnlyTime24HrString(false))
    }
    companion object {
        /**
         * Inflated with attachToRoot false, because RecyclerView attaches the item view itself.
         */
        fun create(parent: ViewGroup): MessageMineImageViewHolder {
            val binding = ItemMessageMineImageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            return MessageMineImageViewHolder(binding)
        }
    }
}
