/*
 * Implements the remote comment source by forwarding each call to the Retrofit service. Each call
 * runs inside safeApiCall, which is given the injected dispatcher, so the caller receives a
 * ResultWrapper instead of the raw response.
 */
package com.ixdato.comment.data.source.remote

import com.ixdato.comment.data.CommentListParam
import com.ixdato.comment.data.CommentListResponse
import com.ixdato.comment.data.CreateCommentParam
import com.ixdato.comment.data.CreateCommentResponse
import com.ixdato.comment.data.DeleteCommentResponse
import com.ixdato.util.ResultWrapper
import com.ixdato.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

class RemoteCommentSource @Inject constructor(
    private val commentService: CommentService,
    private val ioDispatcher: CoroutineDispatcher
) : IRemoteCommentSource {
    override suspend fun createComment(
        postId: String,
        createCommentParam: CreateCommentParam
    ): ResultWrapper<CreateCommentResponse> = safeApiCall(ioDispatcher) {
        commentService.createComment(postId, createCommentParam)
    }

    override suspend fun getComments(commentListParam: CommentListParam): ResultWrapper<CommentListResponse> =
        safeApiCall(ioDispatcher) {
            // Unpacks the parameter object into the service's positional arguments in the order
            // the service declares them: postId, offset, sortingType, limit.
            commentService.getComments(
                commentListParam.postId,
                commentListParam.offset,
                commentListParam.sortingType,
                commentListParam.limit
            )
        }

    override suspend fun deleteComment(commentId: String): ResultWrapper<DeleteCommentResponse> =
        safeApiCall(ioDispatcher) {
            commentService.deleteComment(commentId)
        }
}
