/*
 * Pages recent chats from RemoteMessageSource for Paging 3, with an optional query. load() fetches
 * PAGE_SIZE records per key, turns each into a RecentChat with empty strings for a missing type,
 * name or id, and sets the neighbouring keys.
 */
package com.ixdato.message.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ixdato.message.data.source.remote.RemoteMessageSource

import java.io.IOException

import retrofit2.HttpException

class RecentChatUserMediator(val query: String?, val service: RemoteMessageSource) : PagingSource<Int, RecentChat>() {
    /**
     * A page's prevKey is its own key minus one. Prev key 2 therefore gives 3, and for page 0 the
     * prev key is null, so next key 1 minus 1 gives 0.
     */
    override fun getRefreshKey(state: PagingState<Int, RecentChat>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, RecentChat> =
        try {
            // A null key marks the first load, which starts at page 0. The page index itself is
            // sent as the offset.
            val page = params.key ?: 0
            val response =
                service.recentChats(
                    RecentChatParam(
                        query = query,
                        offset = page,
                        limit = PAGE_SIZE
                    )
                )
            val recentChat: MutableList<RecentChat> = mutableListOf()
            // A short page means there is nothing more to load
            val nextKey = if (response.recentChat.isEmpty() || response.recentChat.size < PAGE_SIZE) {
                null
            } else {
                // Every request asks for one page of PAGE_SIZE, so the key advances by 1.
                page + 1
            }
            response.recentChat.map { r ->
                recentChat.add(
                    RecentChat(
                        r.chatId, r.chatProfileImage,
                        r.chatType.orEmpty(), r.fullName.orEmpty(),
                        r.id.orEmpty(), r.isApproached, r.profileImage, r.title
                    )
                )
            }
            LoadResult.Page(
                data = recentChat,
                prevKey = if (page == 0) null else page -1,
                nextKey = nextKey
            )
        } catch (e: IOException) {
            LoadResult.Error(e)
        } catch (e: HttpException) {
            LoadResult.Error(e)
        }
}
