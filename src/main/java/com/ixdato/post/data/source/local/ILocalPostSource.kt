/*
 * Defines the local cache contract for posts. It covers paged reads for post lists and the feed, a
 * detail stream for one post, and the remote keys stored alongside cached pages. It also covers
 * targeted writes for comment counts, ratings, post status and media playback state, plus deletes
 * scoped to one list type and category or to the whole cache.
 */
package com.ixdato.post.data.source.local

import androidx.paging.PagingSource
import com.ixdato.multimedia.MultimediaStatus
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.PostRemoteKey
import com.ixdato.post.data.PostType
import com.ixdato.post.data.PostWithMultimedia
import com.ixdato.post.data.PostWithMultimediaAndComment
import com.ixdato.post.data.source.PostListParameter
import kotlinx.coroutines.flow.Flow

interface ILocalPostSource {

    /**
     * The nullable result lets callers handle an id that has no stored key for this list type and
     * category pair.
     */
    suspend fun getRemoteKey(id: String, postListType: PostListType, postCategory: PostCategory?): PostRemoteKey?

    fun getPosts(postListParameter: PostListParameter): PagingSource<Int, PostWithMultimediaAndComment>

    fun getFeed(postListParameter: PostListParameter): PagingSource<Int, PostWithMultimediaAndComment>

    fun getPostDetail(postId: String): Flow<PostWithMultimedia?>

    suspend fun insertAll(keys: List<PostRemoteKey>)

    suspend fun deletePostById(postId: String)

    /**
     * Scoped to one list type and category, unlike clearAllCache, which takes no filter.
     */
    suspend fun deleteRemoteKeysAndPost(postListType: PostListType, postCategory: PostCategory?)

    suspend fun updateCommentCount(count: Int, postId: String)

    suspend fun updatePostRating(rating: Int, averageRating: Float, postId: String)

    suspend fun updatePostType(postId: String, postType: PostType)

    suspend fun updateMultimediaPlayPosition(multimediaId: String, playPosition: Int)

    suspend fun updateMultimediaTotalDuration(multimediaId: String, totalDuration: Int)

    suspend fun updateMultimediaStatus(multimediaId: String, status: MultimediaStatus)

    fun getPostsCount(postListType: PostListType): Flow<Int>

    suspend fun clearAllCache()

}
