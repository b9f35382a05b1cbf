/*
 * Exposes comment creation behind an interface, with the outcome wrapped in ResultWrapper.
 */
package com.ixdato.comment.data.source

import com.ixdato.comment.data.CreateCommentParam
import com.ixdato.comment.data.CreateCommentResponse
import com.ixdato.util.ResultWrapper

interface ICommentRepository {
    suspend fun createComment(
        postId: String,
        commentParam: CreateCommentParam
    ): ResultWrapper<CreateCommentResponse>
}
