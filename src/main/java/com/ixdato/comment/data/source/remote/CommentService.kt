/*
 * Declares the comment endpoints as suspending Retrofit calls: creating a comment under a post,
 * fetching one page of a post's comments, and deleting a comment by id. Each call fills its path
 * and query parameters from the arguments and returns the parsed response body.
 */
package com.ixdato.comment.data.source.remote

import com.ixdato.comment.data.CommentListResponse
import com.ixdato.comment.data.CreateCommentParam
import com.ixdato.comment.data.CreateCommentResponse
import com.ixdato.comment.data.DeleteCommentResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CommentService{
    @POST("comment/{postId}")
    suspend fun createComment(
        @Path("postId")postId: String,
        @Body createCommentParam: CreateCommentParam
    ): CreateCommentResponse

    /**
     * The server receives offset, limit and sortingType as query parameters, so paging is driven
     * entirely by the caller.
     */
    @GET("post/{postId}/comment")
    suspend fun getComments(
        @Path("postId") postId: String,
        @Query("offset") offset: Int,
        @Query("sortingType") sortingType: String,
        @Query("limit") limit: Int
    ): CommentListResponse

    @DELETE("comment/{commentId}")
    suspend fun deleteComment(
        @Path("commentId") commentId: String
    ): DeleteCommentResponse
}
