/*
 * Defines the post data operations behind a suspend-only interface. The functions named refresh,
 * rate, inscribe, create and delete wrap a response type in ResultWrapper. The others take or
 * return models such as Post, PostRemoteKey, PostMultimedia and Comment, with no wrapper. Remote
 * keys are looked up by post id, list type and an optional category.
 */
package com.ixdato.post.data.source

import com.ixdato.comment.data.Comment
import com.ixdato.post.data.Post
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.PostMultimedia
import com.ixdato.post.data.PostRemoteKey
import com.ixdato.util.ResultWrapper

interface IPostRepository {

    suspend fun refreshPosts(postListParam: PostListParam): ResultWrapper<PostListResponse>
    suspend fun getRemoteKey(id: String, postListType: PostListType, postCategory: PostCategory?): PostRemoteKey?
    suspend fun insertAll(keys: List<PostRemoteKey>)
    /**
     * Category is nullable here, unlike clearCache, which requires a non-null PostCategory.
     */
    suspend fun deleteRemoteKeysAndPost(postListType: PostListType, postCategory: PostCategory?)
    suspend fun addPosts(items: List<Post>)
    suspend fun addPost(post: Post)
    suspend fun clearAllCache()
    suspend fun clearCache(postListType: PostListType, postCategory: PostCategory)
    suspend fun refreshPostRatings(postId: String): ResultWrapper<PostRatingsResponse>
    suspend fun ratePost(postId: String, averageRating: Float, rating: Int): ResultWrapper<RatePostResponse>
    suspend fun updateCommentCount(count: Int, postId: String)
    suspend fun inscribePost(postId: String): ResultWrapper<InscribePostResponse>
    suspend fun createPost(postParam: CreatePostParam): ResultWrapper<CreatePostResponse>
    suspend fun addMultimedias(items: List<PostMultimedia>)
    suspend fun addComments(items: List<Comment>)
    suspend fun deletePost(postId: String): ResultWrapper<DeletePostResponse>
}
