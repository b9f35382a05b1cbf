/*
 * RecyclerView adapter for a separator row that shows the comment count, and it diffs its Int
 * items by value. A positive count sets the "Comments(n)" label and sends refresh clicks to the
 * listener; any other count calls hide on the label and the refresh button.
 */
package com.ixdato.comment.ui.commentList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemCommentSeparatorBinding
import unnamed.hide

class CommentSeparatorAdapter(val commentListener: CommentSeparatorListener) :
    ListAdapter<Int, CommentSeparatorAdapter.CommentSeparatorViewHolder>(
        object : DiffUtil.ItemCallback<Int>() {
            /**
             * Items are plain counts, so identity and content are both value equality, and a
             * change from 3 to 4 is treated as a different item.
             */
            override fun areItemsTheSame(oldItem: Int, newItem: Int): Boolean = oldItem == newItem
            override fun areContentsTheSame(oldItem: Int, newItem: Int): Boolean =
                oldItem == newItem
        }
    ) {

    // Assigned in onCreateViewHolder and read by the inner holder's bind, so a holder must be
    // created before any bind runs.
    private lateinit var binding: ItemCommentSeparatorBinding
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentSeparatorViewHolder {
        binding = ItemCommentSeparatorBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return CommentSeparatorViewHolder(binding.root)
    }

    override fun onBindViewHolder(holder: CommentSeparatorViewHolder, position: Int) {
        getItem(position)?.let {
            holder.bind(it)
        }
    }

    inner class CommentSeparatorViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        fun bind(commentCount: Int) {
            // For example, a count of 5 gives "Comments(5)" and a working refresh button, while a
            // count of 0 or a negative count takes the else branch.
            if (commentCount > 0) {
                binding.tvNoComments.text = "Comments(${commentCount})"
                binding.ibRefreshComments.setOnClickListener {
                    commentListener.onCommentRefreshClicked()
                }
            } else {
                binding.tvNoComments.hide()
                binding.ibRefreshComments.hide()
            }
        }
    }

    interface CommentSeparatorListener {
        fun onCommentRefreshClicked()
    }
}
