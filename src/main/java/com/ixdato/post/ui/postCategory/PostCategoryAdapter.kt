/*
 * Shows a fixed list of PostCategoryItem rows, inflating one ItemPostCategoryBinding per holder
 * and leaving highlighting and clicks to PostCategoryViewHolder. The adapter's checkedPosition is
 * shared state: holders read it while binding and rewrite it when a different row is tapped.
 */
package com.ixdato.post.ui.postCategory

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ixdato.databinding.ItemPostCategoryBinding

class PostCategoryAdapter(
    private val postCategoryList: List<PostCategoryItem>,
    private val postCategoryListener: PostCategoryListener
) : RecyclerView.Adapter<PostCategoryViewHolder>() {
    /**
     * Starts at 0, so the first row is highlighted before any tap; it holds a layout position, not
     * a postId.
     */
    var checkedPosition = 0

    interface PostCategoryListener {
        fun onPostCategoryClicked(postCategoryItem: PostCategoryItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostCategoryViewHolder {
        val binding = ItemPostCategoryBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return PostCategoryViewHolder(binding)
    }

    override fun onBindViewHolder(holder: PostCategoryViewHolder, position: Int) {
        holder.bind(this, postCategoryList[position], postCategoryListener)
    }

    override fun getItemCount(): Int {
        return postCategoryList.size
    }
}
