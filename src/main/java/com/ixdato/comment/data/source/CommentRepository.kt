/*
 * Pages comments for a post by pairing a Pager with CommentRemoteMediator, which reads from
 * remoteCommentSource and writes into localCommentSource, while the PagingSource reads only from
 * localCommentSource. Creates and deletes go to the remote source first and touch the local cache
 * only when the result is ResultWrapper.Success, so a failed call leaves the cache as it was.
 * clearCommentCache drops a post's cached rows and its remote keys together.
 */
package com.ixdato.comment.data.source

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ixdato.comment.data.Comment
import com.ixdato.comment.data.CreateCommentParam
import com.ixdato.comment.data.CreateCommentResponse
import com.ixdato.comment.data.DeleteCommentResponse
import com.ixdato.comment.data.source.local.LocalCommentSource
import com.ixdato.comment.data.source.remote.RemoteCommentSource
import com.ixdato.util.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn

import re.touchwa.arriva.util.AppPreferences

class CommentRepository @Inject constructor(
    internal val localCommentSource: LocalCommentSource,
    private val remoteCommentSource: RemoteCommentSource,
    private val appPreferences: AppPreferences,
    val ioDispatcher: CoroutineDispatcher
) : ICommentRepository {

    /**
     * recentTop picks both the sort string passed to the mediator ("recent" or "oldest") and the
     * matching local query, so the two stay consistent. The first load asks for 10 items and later
     * pages for 20. The factory lambda builds a new PagingSource each time Paging needs one, for
     * example after invalidation. flowOn runs the upstream paging work on ioDispatcher.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getComments(postId: String, recentTop:Boolean): Flow<PagingData<Comment>> {
        return Pager(
            config = PagingConfig(
                pageSize = 20,
                prefetchDistance = 20,
                enablePlaceholders = false,
                initialLoadSize = 10
            ),
            remoteMediator = CommentRemoteMediator(
                remoteCommentSource,
                localCommentSource,
                appPreferences,
                if (recentTop) "recent" else "oldest",
                postId
            ),
            pagingSourceFactory = {
                if (recentTop) localCommentSource.getAllRecentComments(postId) else localCommentSource.getAllOldestComments(postId)
            }
        ).flow
            .flowOn(ioDispatcher)
    }

    /**
     * The remote result is returned unchanged, whether it is a success or a failure.
     */
    suspend fun deleteComment(commentId: String): ResultWrapper<DeleteCommentResponse> {
        val result = remoteCommentSource.deleteComment(commentId)

        if (result is ResultWrapper.Success) {
            localCommentSource.deleteComment(commentId)
        }

        return result
    }

    override suspend fun createComment(
        postId: String,
        commentParam: CreateCommentParam
    ): ResultWrapper<CreateCommentResponse> {
        return remoteCommentSource.createComment(postId, commentParam)
            .also { result ->
                if (result is ResultWrapper.Success) {
                    // The local write happens inside also, so the caller still gets the original
                    // remote result.
                    val comment = mapComment(postId, result.value)
                    localCommentSource.addComment(comment)
                }
            }
    }

    /**
     * Clears only rows for this postId. Cached data for other posts is kept.
     */
    suspend fun clearCommentCache(postId: String) {
        localCommentSource.clearCommentCache(postId)
        localCommentSource.deleteRemoteKeys(postId)
    }

}
