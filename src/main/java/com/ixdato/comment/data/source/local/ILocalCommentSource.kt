/*
 * Local comment cache contract, covering paged reads in two orders, single-comment writes and
 * deletes, and bulk cache updates.
 */
package com.ixdato.comment.data.source.local

import androidx.paging.PagingSource

import com.ixdato.comment.data.Comment

interface ILocalCommentSource {

    fun getAllRecentComments(postId: String): PagingSource<Int, Comment>

    fun getAllOldestComments(postId: String): PagingSource<Int, Comment>

    suspend fun addComment(comment: Comment)

    suspend fun deleteComment(commentId: String)

    suspend fun updateCommentCache(comments: List<Comment>)
}
