/*
 * Shows a short preview of a post's comments, binding each Comment together with the post id.
 */
package com.ixdato.post.ui.postList

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.comment.data.Comment

class PostCommentAdapter(
    val postId: String,
    val comments: List<Comment>
) : RecyclerView.Adapter<PostCommentViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostCommentViewHolder {
        return PostCommentViewHolder.create(parent)
    }

    override fun onBindViewHolder(holder: PostCommentViewHolder, position: Int) {
        val comment = comments[position]
        holder.bind(postId, comment)
    }

    override fun getItemCount(): Int {
        // Caps the count at three, so five comments show only the first three, two show both and
        // an empty list shows none.
        return if (comments.size > 3) {
            3
        } else {
            comments.size
        }
    }
}
