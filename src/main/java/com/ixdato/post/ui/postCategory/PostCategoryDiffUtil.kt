/*
 * Treats two items as the same row when their postId matches, and as unchanged only when the whole
 * data class is equal.
 */
package com.ixdato.post.ui.postCategory

import androidx.recyclerview.widget.DiffUtil

class PostCategoryDiffUtil : DiffUtil.ItemCallback<PostCategoryItem>() {
    override fun areItemsTheSame(oldItem: PostCategoryItem, newItem: PostCategoryItem): Boolean {
        return oldItem.postId == newItem.postId
    }

    override fun areContentsTheSame(oldItem: PostCategoryItem, newItem: PostCategoryItem): Boolean {
        return oldItem == newItem
    }
}
