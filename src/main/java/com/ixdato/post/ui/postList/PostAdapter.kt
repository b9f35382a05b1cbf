/*
 * Displays a plain list of posts with their multimedia, diffing entries by post id for identity
 * and by full equality for content. Every row is a PostViewHolder, and recycled rows drop their
 * image pager adapter and release their player before reuse.
 */
package com.ixdato.post.ui.postList

import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import com.ixdato.post.data.PostWithMultimedia

class PostAdapter(val postListener: PostListener) :
    ListAdapter<PostWithMultimedia, PostViewHolder>(object : DiffUtil.ItemCallback<PostWithMultimedia>() {
        override fun areItemsTheSame(oldItem: PostWithMultimedia, newItem: PostWithMultimedia): Boolean {
            return oldItem.post.id == newItem.post.id
        }

        override fun areContentsTheSame(oldItem: PostWithMultimedia, newItem: PostWithMultimedia): Boolean {
            return oldItem == newItem
        }
    }) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return PostViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null) {
            // Binds with no pager adapter and no comments, and passes 1 as the position for every
            // row rather than the row's real index.
            holder.bind(null, postListener, item.post, item.multimedia, null, 1)
            holder.setExpandedText()
        }
    }

    override fun onViewRecycled(holder: PostViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.viewPagerImagePost.adapter = null
        holder.releasePlayer()
    }

}
