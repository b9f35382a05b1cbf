/*
 * Shows a fixed list of chat media as image tiles in a RecyclerView and reports a tap as that
 * item's position in the list. Each row's holder loads the item's mediaUrl through
 * loadMediumImageWithCorner and sets a click handler that calls the one listener shared by all
 * rows.
 */
package com.ixdato.message.ui.chat.media

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixdato.databinding.ItemChatMediaBinding
import com.ixdato.message.data.ChatMedia
import com.ixdato.util.loadMediumImageWithCorner

class MediaAdapter(private val medias: List<ChatMedia>, private val listener: MediaListener) :
    RecyclerView.Adapter<MediaAdapter.ChatMediaViewHolder>() {
    interface MediaListener {
        fun onMultimediaClicked(position: Int)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MediaAdapter.ChatMediaViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Inflate the layout using view binding
        val binding = ItemChatMediaBinding.inflate(inflater, parent, false)
        // Return a new holder instance
        return ChatMediaViewHolder(binding)
    }

    override fun onBindViewHolder(holder: MediaAdapter.ChatMediaViewHolder, position: Int) {
        val item = medias[position]
        holder.bind(item, listener)
    }

    override fun getItemCount(): Int = medias.size

    inner class ChatMediaViewHolder(val binding: ItemChatMediaBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(media: ChatMedia, listener: MediaListener) {
            // Bind the media to the view
            binding.ivMedia.loadMediumImageWithCorner(media.mediaUrl)
            // The index is looked up again in the list at tap time. indexOf gives the first equal
            // item, so equal duplicate media all report the first copy's position, and an item
            // that is not found (-1) is reported as 0.
            itemView.setOnClickListener { listener.onMultimediaClicked(medias.indexOf(media).coerceAtLeast(0)) }
        }
    }
}
