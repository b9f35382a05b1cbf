/*
 * Holds one post multimedia item per page for a RecyclerView, built from an item layout binding.
 */
package com.ixdato.multimedia.ui.list

import androidx.recyclerview.widget.RecyclerView

import com.ixdato.databinding.ItemPostMultimediaBinding
import com.ixdato.post.data.PostMultimedia

class MultimediaViewHolder(
    binding: ItemPostMultimediaBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(postMultimedia: PostMultimedia) {
    }
}
