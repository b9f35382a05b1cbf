/*
 * Mediates Paging 3 loads of comments for one post between a remote source and a local cache.
 * `load` turns the load type into a page index, using the keys stored with already-cached
 * comments. It then requests that page by offset and limit. On success, it stores the page's keys
 * and mapped comments, first clearing the post's cache when refreshing. The three private helpers
 * find the key of the anchor, first or last loaded comment.
 */
package com.ixdato.comment.data.source

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.ixdato.comment.data.Comment
import com.ixdato.comment.data.CommentListParam
import com.ixdato.comment.data.CommentRemoteKey
import com.ixdato.comment.data.source.local.LocalCommentSource
import com.ixdato.comment.data.source.remote.RemoteCommentSource
import com.ixdato.util.ResultWrapper

import java.io.IOException

import re.touchwa.arriva.util.AppPreferences

import retrofit2.HttpException

/**
 * Page n is requested at offset n * pageSize.
 */
private const val STARTING_PAGE_INDEX = 0

@ExperimentalPagingApi
class CommentRemoteMediator(
    val remoteCommentSource: RemoteCommentSource,
    val localCommentSource: LocalCommentSource,
    val appPreferences: AppPreferences,
    val sortingType: String,
    val postId: String
): RemoteMediator<Int, Comment>()
{
    override suspend fun load(loadType: LoadType, state: PagingState<Int, Comment>): MediatorResult {
        return try {
            val pageKey = when (loadType) {
                LoadType.REFRESH -> {
                    val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                    // A key's nextKey minus one gives the page the anchor comment came from. For
                    // example, nextKey 3 gives page 2. If there is no anchor, no key or no
                    // nextKey, the refresh starts at page 0.
                    remoteKeys?.nextKey?.minus(1) ?: STARTING_PAGE_INDEX
                }
                LoadType.PREPEND -> {
                    val remoteKeys = getRemoteKeyForFirstItem(state)
                    val prevKey = remoteKeys?.prevKey
                    // A key with no prevKey means page 0 is already loaded, so the end is
                    // reported. With no key at all, success is returned without marking the end.
                    if (prevKey == null) return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                    prevKey
                }
                LoadType.APPEND -> {
                    val remoteKeys = getRemoteKeyForLastItem(state)
                    val nextKey = remoteKeys?.nextKey
                    // Likewise, a null nextKey on the last comment's key means the last page was
                    // already reached.
                    if (nextKey == null) return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                    nextKey
                }
            }

            // For example, pageKey 2 with pageSize 20 asks for offset 40, limit 20.
            val apiResponse = remoteCommentSource.getComments(
                CommentListParam(postId, pageKey * state.config.pageSize, state.config.pageSize, sortingType)
            )
            if(apiResponse is ResultWrapper.Success) {
                if(loadType == LoadType.REFRESH) {
                    // Cached comments and keys for this post are cleared only on refresh, before
                    // the new page is stored.
                    localCommentSource.clearCommentCache(postId)
                    localCommentSource.deleteRemoteKeys(postId)
                }

                // A short page ends the list. For example, 15 comments for a pageSize of 20 leaves
                // nextKey null.
                val isEndOfList = apiResponse.value.comments.isEmpty() ||
                        apiResponse.value.comments.size < state.config.pageSize
                val nextKey = if(isEndOfList) null else pageKey + 1
                // Page 0 has no previous page.
                val prevKey = if(pageKey == 0) null else pageKey - 1

                // Every comment on the page gets the same key pair, so any loaded comment leads
                // back to its page's neighbours.
                localCommentSource.insertRemoteKeys(
                    apiResponse.value.comments.map {
                        CommentRemoteKey(it.id, postId, nextKey, prevKey)
                    }
                )

                // The response is mapped with the post id and the current user's id before it is
                // cached.
                localCommentSource.updateCommentCache(
                    mapData(postId, appPreferences.getCurrentUser().userId, apiResponse.value)
                )

                MediatorResult.Success(isEndOfList)
            }
            else MediatorResult.Error(Throwable(""))
        } catch (e: IOException) {
            // IO and HTTP failures are returned as errors instead of thrown; other exceptions
            // still propagate.
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }

    //Get remote key of the item closest to the last accessed position
    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, Comment>
    ): CommentRemoteKey? {
        // The anchor is null before any item has been accessed, which makes a refresh start at
        // page 0.
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { commentId ->
                localCommentSource.getRemoteKeyById(commentId, postId)
            }
        }
    }

    //Get remote key of the first item in the first non-empty page
    private suspend fun getRemoteKeyForFirstItem(
        state: PagingState<Int, Comment>
    ): CommentRemoteKey? {
        return state.pages.find { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let { comment ->
                localCommentSource.getRemoteKeyById(comment.id, postId)
            }
    }

    //Get remote key of the last item in the last non-empty page
    private suspend fun getRemoteKeyForLastItem(
        state: PagingState<Int, Comment>
    ): CommentRemoteKey? {
        return state.pages.findLast { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { comment ->
                localCommentSource.getRemoteKeyById(comment.id, postId)
            }
    }
}
