/*
 * Tells DiffUtil which entries are the same row and whether a row must be redrawn.
 */
package com.ixdato.post.ui.postList

import androidx.recyclerview.widget.DiffUtil
import com.ixdato.post.data.PostWithMultimediaAndComment

class PostDiffCallback : DiffUtil.ItemCallback<PostWithMultimediaAndComment>() {
    override fun areItemsTheSame(
        oldItem: PostWithMultimediaAndComment,
        newItem: PostWithMultimediaAndComment
    ): Boolean {
        // Matching by id lets an edited post show as a change rather than a removal and an
        // insertion.
        return oldItem.post.id == newItem.post.id
    }

    /**
     * Data-class equality: the post, its multimedia and its comments.
     */
    override fun areContentsTheSame(
        oldItem: PostWithMultimediaAndComment,
        newItem: PostWithMultimediaAndComment
    ): Boolean {
        return oldItem == newItem
    }
}
