/*
 * Contract for the remote comment source, with the same three operations as the service. Each
 * result comes back inside a ResultWrapper, and listing takes a single CommentListParam instead of
 * separate paging arguments.
 */
package com.ixdato.comment.data.source.remote

import com.ixdato.comment.data.CommentListParam
import com.ixdato.comment.data.CommentListResponse
import com.ixdato.comment.data.CreateCommentParam
import com.ixdato.comment.data.CreateCommentResponse
import com.ixdato.comment.data.DeleteCommentResponse
import com.ixdato.util.ResultWrapper

interface IRemoteCommentSource {
    suspend fun createComment(postId: String, createCommentParam: CreateCommentParam): ResultWrapper<CreateCommentResponse>
    suspend fun getComments(commentListParam: CommentListParam): ResultWrapper<CommentListResponse>
    suspend fun deleteComment(commentId: String): ResultWrapper<DeleteCommentResponse>
}
