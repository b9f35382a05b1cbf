/*
 * Pages Comment items into CommentViewHolder rows and holds playPosition, the shared marker of
 * which row's audio is playing. Holders read and write it directly, and a row detached from the
 * window releases its player.
 */
package com.ixdato.comment.ui.commentList

import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import com.ixdato.comment.data.Comment

class CommentsAdapter(private val commentListener: CommentListener)
    : PagingDataAdapter<Comment, CommentViewHolder>(CommentDiffCallback()) {
    /**
     * -1 means no row is playing; any other value is an adapter position.
     */
    var playPosition: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CommentViewHolder {
        return CommentViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: CommentViewHolder, position: Int) {
        val item = getItem(position)
        // getItem returns null for placeholders that are not yet loaded, and those rows are left
        // unbound.
        if (item != null && item is Comment) {
            holder.bind(this, position, item, commentListener)
        }
    }

    interface CommentListener {
        fun onProfileClicked(userId: String)

        fun onCommentOptionClicked(commentId: String)
        fun onPausePreviousAudio(pos: Int)
    }

    override fun onViewDetachedFromWindow(holder: CommentViewHolder) {
        holder.releasePlayer()
    }

    fun pausePreviouslyPlayedAudio() {
        // Nothing is reported when no row is marked as playing.
        if (playPosition < 0) return
        commentListener.onPausePreviousAudio(playPosition)
    }
}
