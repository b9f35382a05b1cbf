/*
 * Supplies a single static header row inflated from item_post_header, with nothing bound into it.
 */
package com.ixdato.post.ui.postList

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R

class PostHeaderAdapter() : RecyclerView.Adapter<PostHeaderAdapter.PostHeaderViewHolder>() {


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostHeaderViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_post_header, parent, false)
        return PostHeaderViewHolder(view)
    }

    override fun onBindViewHolder(holder: PostHeaderViewHolder, position: Int) {

    }

    override fun getItemCount(): Int {
        // Fixed at one, so the header is shown exactly once and onBindViewHolder only ever sees
        // position 0.
        return 1
    }

    class PostHeaderViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    }
}
