/*
 * Binds paged posts, each with multimedia and comments, into PostViewHolder rows. Each row
 * receives this adapter and its real position. Rows that leave the screen release their player and
 * collapse an open rating bar, and recycled rows also drop their image pager adapter.
 */
package com.ixdato.post.ui.postList

import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import com.ixdato.post.data.PostWithMultimediaAndComment

class PostPagerAdapter(private val postListener: PostListener) :
    PagingDataAdapter<PostWithMultimediaAndComment, PostViewHolder>(PostDiffCallback()) {

    /**
     * Index of the row whose audio last played; -1 means none.
     */
    var playPosition = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PostViewHolder {
        return PostViewHolder.create(parent)
    }

    override fun onViewRecycled(holder: PostViewHolder) {
        super.onViewRecycled(holder)
        holder.binding.viewPagerImagePost.adapter = null
        holder.releasePlayer()
    }

    override fun onBindViewHolder(holder: PostViewHolder, position: Int) {
        val item = getItem(position)
        if (item != null)
            holder.bind(this, postListener, item.post, item.multimedia, item.comments, position)

    }

    fun pausePreviouslyPlayedAudio(){
        // With no recorded position, such as the initial -1, there is nothing to pause and the
        // listener is not called.
        if(playPosition < 0)
            return
        postListener.onPausePreviousAudio(playPosition)
    }

    override fun onViewDetachedFromWindow(holder: PostViewHolder) {
        holder.releasePlayer()
        if (holder.binding.postRatingBar.isVisible)
            holder.binding.postRatingBar.collapseRatingView()
    }

    fun hideRatingBar(holder: PostViewHolder){
        if (holder.binding.postRatingBar.isVisible)
            holder.binding.postRatingBar.collapseRatingView()
    }


}
