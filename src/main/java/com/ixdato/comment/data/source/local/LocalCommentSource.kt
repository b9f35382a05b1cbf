/*
 * Wraps CommentDao as the local store for comments and their remote paging keys, scoped by post
 * id. Paged reads hand back the DAO's PagingSource unchanged. Each write and clear is moved onto
 * the injected ioDispatcher with withContext before it reaches the DAO. The remote-key and clear
 * methods are not overrides of ILocalCommentSource, so callers need this concrete type to use
 * them.
 */
package com.ixdato.comment.data.source.local

import androidx.paging.PagingSource
import com.ixdato.comment.data.Comment
import com.ixdato.comment.data.CommentRemoteKey
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LocalCommentSource @Inject constructor(
    private val commentDao: CommentDao,
    private val ioDispatcher: CoroutineDispatcher,
    ) : ILocalCommentSource {

    override fun getAllRecentComments(postId: String): PagingSource<Int, Comment> =
        commentDao.getAllRecent(postId)

    override fun getAllOldestComments(postId: String): PagingSource<Int, Comment> =
        commentDao.getAllOldest(postId)

    override suspend fun updateCommentCache(comments: List<Comment>) =
        withContext(ioDispatcher) { commentDao.insertAll(comments) }

    suspend fun deleteRemoteKeys(postId: String) =
        withContext(ioDispatcher) { commentDao.clearRemoteKeys(postId) }

    suspend fun insertRemoteKeys(keys: List<CommentRemoteKey>) =
        withContext(ioDispatcher) { commentDao.insertRemoteKeys(keys) }

    suspend fun insertRemoteKey(key: CommentRemoteKey) =
        withContext(ioDispatcher) { commentDao.insertRemoteKey(key) }

    /**
     * Unlike the writes and clears, this lookup runs on the caller's dispatcher rather than
     * ioDispatcher.
     */
    suspend fun getRemoteKeyById(commentId: String, postId: String) =
        commentDao.getRemoteKeyById(commentId, postId)

    suspend fun clearCommentCache(postId: String) =
        withContext(ioDispatcher) { commentDao.clearComments(postId) }

    /**
     * Takes no postId, unlike clearCommentCache, so the DAO call it makes is not limited to one
     * post.
     */
    suspend fun clearAllComments() =
        withContext(ioDispatcher) { commentDao.clearAllComments() }

    override suspend fun addComment(comment: Comment) =
        withContext(ioDispatcher) { commentDao.insert(comment) }

    override suspend fun deleteComment(commentId: String) =
        withContext(ioDispatcher) { commentDao.deleteComment(commentId) }
}
