/*
 * Pages chats for one category from the remote source into the local Room database, so that Paging
 * reads chats and participants from the database. A refresh starts at page 0. An append resumes
 * from the next-page key stored for the category, and a prepend always reports the end. Each
 * successful page is written in one transaction: stored chats and keys are cleared on a refresh,
 * then participants, chats and the new key are inserted.
 */
package com.ixdato.message.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.ixdato.AppDatabase
import com.ixdato.message.data.source.local.LocalMessageSource
import com.ixdato.message.data.source.remote.RemoteMessageSource
import com.ixdato.util.ResultWrapper

import re.touchwa.arriva.util.AppPreferences

@OptIn(ExperimentalPagingApi::class)
class ChatMediator(
    private val db: AppDatabase,
    private val chatCategory: ChatCategory,
    private val appPreferences: AppPreferences,
    private val remoteMessageSource: RemoteMessageSource,
    private val localMessageSource: LocalMessageSource,
) : RemoteMediator<Int, ChatParticipants>() {
    companion object {
        private const val STARTING_PAGE_INDEX = 0
    }

    override suspend fun initialize(): InitializeAction {
        // Always refreshes from the network when paging starts, so cached rows are replaced before
        // any append.
        return InitializeAction.LAUNCH_INITIAL_REFRESH
    }

    override suspend fun load(loadType: LoadType, state: PagingState<Int, ChatParticipants>): MediatorResult {
        val page = when (loadType) {
            LoadType.REFRESH -> {
                STARTING_PAGE_INDEX
            }
            LoadType.PREPEND -> return MediatorResult.Success(endOfPaginationReached = true)
            LoadType.APPEND -> {
                val remoteKey = localMessageSource.getChatRemoteKey(chatCategory)

                // No stored key row, or a null nextKey, means the last fetch ended the list, so
                // append stops without a request.
                if (remoteKey?.nextKey == null) {
                    return MediatorResult.Success(endOfPaginationReached = true)
                }

                remoteKey.nextKey
            }
        }

        val param = ChatListParam(page, state.config.pageSize, chatCategory)
        val res = remoteMessageSource.getChats(param)
        when (res) {
            is ResultWrapper.Success -> {
                val result = res.value.chats
                // Only a refresh of GOT_APPROACH resets the approach count to the server's total.
                if (loadType == LoadType.REFRESH && chatCategory == ChatCategory.GOT_APPROACH) {
                    appPreferences.resetApproachCount(res.value.totalChat)
                }
                val locUser = appPreferences.getCurrentUser()
                // A short page ends pagination. For example, pageSize 20 with 13 results gives
                // isEnd true and a null nextKey.
                val isEnd = result.isEmpty() || result.size < state.config.pageSize
                // Deletion and insertion share one transaction, so readers never see the category
                // emptied between refresh and new rows.
                db.withTransaction {
                    if (loadType == LoadType.REFRESH) {
                        localMessageSource.deleteChatAndRemoteKeys(chatCategory)
                    }

                    // Chats are ordered by their absolute position across pages
                    val startKey = page * state.config.pageSize
                    val chats = ArrayList<Chat>()
                    for ((index, chat) in result.withIndex()) {
                        val participant = chat.toParticipant(locUser.userId)
                        localMessageSource.insertParticipants(participant)
                        // The position continues across pages. For example, page 2 with pageSize
                        // 20 gives the third chat position 42.
                        chats.add(chat.toChat(locUser.userId, startKey + index))
                    }

                    val prevKey = if (page == 0) null else page - 1
                    val nextKey = if (isEnd) null else page + 1

                    // An empty page writes no key, so after an empty refresh the next append finds
                    // no key and ends.
                    result.lastOrNull()?.let {
                        localMessageSource.insertChatRemoteKey(listOf(ChatRemoteKey(chatCategory, nextKey)))
                    }

                    localMessageSource.insertChats(chats)
                }
                return MediatorResult.Success(endOfPaginationReached = isEnd)
            }
            else -> return MediatorResult.Error(Throwable("Failed to load chat list"))
        }
    }
}
