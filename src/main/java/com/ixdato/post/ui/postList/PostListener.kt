/*
 * Callbacks through which a post row hands user actions, playback requests and rating or media
 * status updates back to its host. Post ids and positions tell the host which post or media item
 * is meant.
 */
package com.ixdato.post.ui.postList

import com.ixdato.multimedia.MultimediaStatus
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType

interface PostListener {
    fun onProfileClicked(userId: String?)
    fun onPostOptionsClicked(post: Post)
    fun onPostCategoryClicked(postCategory: PostCategory, postListType: PostListType)
    fun onMulltimediaClicked(postId: String, position: Int)
    fun onPausePreviousAudio(pos: Int)
    fun onCommentClicked(postId: String)
    fun onRateClicked(postId: String)
    fun onRateVisible(holder:PostViewHolder)
    fun onRatePost(postId: String, averageRating: Float, rating: Int)
    fun onUpdateMultimediaStatus(id: String, status: MultimediaStatus)

    fun onSharePostClicked(post: Post)
    fun onLinkImageClicked(url: String)
}
