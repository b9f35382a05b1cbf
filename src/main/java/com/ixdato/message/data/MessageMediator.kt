/*
 * Fetches one chat's messages page by page from the remote source and writes them into Room for a
 * Paging RemoteMediator. Pages are numbered from 0. Each stored message gets a MessageRemoteKey
 * that holds the pages before and after its own, and APPEND finds the next page through the key of
 * the last loaded item. A REFRESH clears the chat's messages and keys only after page 0 has
 * arrived, then stores that page.
 */
package com.ixdato.message.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.ixdato.message.data.source.local.LocalMessageSource
import com.ixdato.message.data.source.remote.RemoteMessageSource
import com.ixdato.util.ResultWrapper

/**
 * Pages one chat's messages from the remote source into Room, newest first, keeping a remote key
 * row per message.
 */
@OptIn(ExperimentalPagingApi::class)
class MessageMediator(
    private val chatId: String,
    private val userId: String,
    private val remoteMessageSource: RemoteMessageSource,
    private val localMessageSource: LocalMessageSource,
) : RemoteMediator<Int, Message>() {
    companion object {
        private const val STARTING_PAGE_INDEX = 0
    }

    /**
     * Every time paging starts, page 0 is fetched again before anything is appended.
     */
    override suspend fun initialize(): InitializeAction {
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, Message>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> STARTING_PAGE_INDEX
            // The newest page is loaded first, so there is never anything to prepend.
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                // With no loaded item, remoteKey is null and the line below returns Success with
                // endOfPaginationReached false, so APPEND can be tried again later.
                val remoteKey = state.lastItemOrNull()?.let { localMessageSource.getRemoteKey(it._id) }
                // A stored key with no nextKey means the last page is already in Room.
                remoteKey?.nextKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
            }
        }

        // state.config.pageSize is both the size requested and the threshold for the end test
        // below.
        val res = remoteMessageSource.getMessages(MessageListParam(chatId, page, state.config.pageSize))
        return when (res) {
            is ResultWrapper.Success -> {
                val result = res.value.messageList
                // Example: pageSize 20 with 13 results makes isEnd true, so nextKey is null and
                // APPEND stops; exactly 20 results leave it false, and a later empty page ends
                // paging.
                val isEnd = result.isEmpty() || result.size < state.config.pageSize
                if (loadType == LoadType.REFRESH) {
                    // The old messages are deleted only after a successful fetch, so a failed
                    // refresh keeps the cached ones.
                    localMessageSource.deleteMessageAndRemoteKeys(chatId)
                }
                val prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1
                val nextKey = if (isEnd) null else page + 1
                // Messages are ordered by their absolute position across pages.
                val startKey = page * state.config.pageSize
                // Example: page 2 with pageSize 20 gives positions 40 to 59 to indexes 0 to 19.
                val messages = result.mapIndexed { index, message ->
                    message.toMessage(chatId, userId, startKey + index)
                }
                // All messages of one page share the same prevKey and nextKey.
                localMessageSource.insertMessageRemoteKey(
                    messages.map { MessageRemoteKey(it._id, prevKey, nextKey, chatId) }
                )
                // A cached send that the server now holds gives way to the stored copy.
                localMessageSource.deleteMessages(result.map { it.messageId } - messages.map { it._id }.toSet())
                // The ids removed just before are the response messageId values that do not appear
                // among the converted messages' _id values.
                localMessageSource.insertMessages(messages)
                MediatorResult.Success(endOfPaginationReached = isEnd)
            }
            else -> MediatorResult.Error(Throwable("Failed to load messages"))
        }
    }
}
