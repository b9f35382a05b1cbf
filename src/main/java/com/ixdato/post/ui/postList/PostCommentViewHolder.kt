/*
 * Row holder for one comment in a post's comment preview, built from ItemPostCommentBinding.
 */
package com.ixdato.post.ui.postList

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.comment.data.Comment
import com.ixdato.databinding.ItemPostCommentBinding

class PostCommentViewHolder(
    binding: ItemPostCommentBinding
) : RecyclerView.ViewHolder(binding.root) {
    fun bind(postId: String, comment: Comment) {
    }

    companion object {
        fun create(parent: ViewGroup): PostCommentViewHolder {
            return PostCommentViewHolder(
                ItemPostCommentBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            )
        }
    }
}
