/*
 * Network contract for post operations: listing, inscribing, rating, deleting, creating, fetching
 * detail and fetching ratings. Every call suspends and returns its response wrapped in
 * ResultWrapper, so a caller receives success or failure as a value tied to the specific response
 * type.
 */
package com.ixdato.post.data.source.remote

import com.ixdato.post.data.source.CreatePostParam
import com.ixdato.post.data.source.CreatePostResponse
import com.ixdato.post.data.source.DeletePostResponse
import com.ixdato.post.data.source.InscribePostResponse
import com.ixdato.post.data.source.PostDetailResponse
import com.ixdato.post.data.source.PostListParam
import com.ixdato.post.data.source.PostListResponse
import com.ixdato.post.data.source.PostRatingsResponse
import com.ixdato.post.data.source.RatePostResponse
import com.ixdato.util.ResultWrapper

interface IRemotePostSource {

    suspend fun refreshPosts(postListParam: PostListParam): ResultWrapper<PostListResponse>
    suspend fun inscribePost(id: String): ResultWrapper<InscribePostResponse>
    /**
     * The rating is a plain Int.
     */
    suspend fun ratePost(postId: String, rate: Int): ResultWrapper<RatePostResponse>
    suspend fun deletePost(id: String): ResultWrapper<DeletePostResponse>
    suspend fun createPost(createPostParam: CreatePostParam): ResultWrapper<CreatePostResponse>

    suspend fun getPostDetail(postId: String): ResultWrapper<PostDetailResponse>

    suspend fun getPostRatings(postId: String): ResultWrapper<PostRatingsResponse>
}
