/*
 * Lets DiffUtil match Comment rows across list updates by id and treat a row as changed whenever
 * any field differs, so the list is updated row by row rather than rebuilt.
 */
package com.ixdato.comment.ui.commentList

import androidx.recyclerview.widget.DiffUtil
import com.ixdato.comment.data.Comment

class CommentDiffCallback : DiffUtil.ItemCallback<Comment>() {
    override fun areItemsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        // Two comments with the same id count as one row even if their text or other fields
        // changed; areContentsTheSame then decides whether that row is redrawn.
        return oldItem.id == newItem.id
    }

    /**
     * Data-class equality compares every field of the comment.
     */
    override fun areContentsTheSame(oldItem: Comment, newItem: Comment): Boolean {
        return oldItem == newItem
    }
}
