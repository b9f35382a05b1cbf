/*
 * Sends post requests through PostService and turns each call into a ResultWrapper by running it
 * inside safeApiCall on one shared dispatcher. Most methods pass their arguments straight through.
 * refreshPosts and ratePost reshape their input first. No state is held between calls beyond the
 * injected collaborators.
 */
package com.ixdato.post.data.source.remote

import com.ixdato.multimedia.upload.AmazonUploadClient
import com.ixdato.post.data.source.CreatePostParam
import com.ixdato.post.data.source.CreatePostResponse
import com.ixdato.post.data.source.DeletePostResponse
import com.ixdato.post.data.source.InscribePostResponse
import com.ixdato.post.data.source.PostDetailResponse
import com.ixdato.post.data.source.PostListParam
import com.ixdato.post.data.source.PostListResponse
import com.ixdato.post.data.source.PostRatingsResponse
import com.ixdato.post.data.source.RatePostParam
import com.ixdato.post.data.source.RatePostResponse
import com.ixdato.post.data.source.ReportPostParam
import com.ixdato.post.data.source.ReportPostResponse
import com.ixdato.util.ResultWrapper
import com.ixdato.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RemotePostSource @Inject constructor(
    private val postService: PostService,
    private val uploadClient: AmazonUploadClient,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IRemotePostSource {

    /**
     * The param object is sent unchanged as the create request.
     */
    override suspend fun createPost(createPostParam: CreatePostParam): ResultWrapper<CreatePostResponse> {
        return safeApiCall(dispatcher) {
            postService.createPost(createPostParam)
        }
    }

    override suspend fun refreshPosts(postListParam: PostListParam) : ResultWrapper<PostListResponse> {
        return safeApiCall(dispatcher) {
            // Arguments are positional, so this order (offset, limit, category, userId, page,
            // feedType) must match the parameter order of PostService.getPosts or values land in
            // the wrong query fields.
            postService.getPosts(
                postListParam.offset,
                postListParam.limit,
                postListParam.category,
                postListParam.userId,
                postListParam.page,
                postListParam.feedType)
        }
    }

    override suspend fun deletePost(id: String): ResultWrapper<DeletePostResponse> {
        return safeApiCall(dispatcher) {
            postService.deletePost(id)
        }
    }

    override suspend fun inscribePost(id: String): ResultWrapper<InscribePostResponse> {
        return safeApiCall(dispatcher) {
            postService.inscribePost(id)
        }
    }

    override suspend fun ratePost(postId: String, rate: Int): ResultWrapper<RatePostResponse> {
        return safeApiCall(dispatcher) {
            // The bare integer is wrapped as the request body, so rate 4 is sent as
            // RatePostParam(4) together with the post id.
            postService.ratePost(postId, RatePostParam(rate))
        }
    }

    override suspend fun getPostRatings(postId: String): ResultWrapper<PostRatingsResponse> {
        return safeApiCall(dispatcher) {
            postService.getPostRatings(postId)
        }
    }

    override suspend fun getPostDetail(postId: String): ResultWrapper<PostDetailResponse> {
        return safeApiCall(dispatcher) {
            postService.getPostDetail(postId)
        }
    }

    /**
     * Because this has no override modifier, callers holding only an IRemotePostSource cannot
     * reach it and need a RemotePostSource reference.
     */
    suspend fun reportPost(postId: String, reportPostParam: ReportPostParam) : ResultWrapper<ReportPostResponse> {
        return safeApiCall(dispatcher) {
            postService.reportPost(postId, reportPostParam)
        }
    }
}
