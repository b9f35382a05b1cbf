/*
 * Serves Paging 3 with search results for users to add to a group chat. Each load sends the query,
 * the page key as offset and a fixed limit. It maps the returned users to unselected SearchMember
 * items, and reports IO and HTTP failures as LoadResult.Error instead of throwing.
 */
package com.ixdato.message.data

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.ixdato.message.data.source.remote.RemoteMessageSource
import com.ixdato.user.data.toChatDetail

import java.io.IOException

import retrofit2.HttpException

/**
 * The fixed request limit; a reply shorter than this marks the last page.
 */
const val NETWORK_PAGE_SIZE = 25

class ChatUserMediator(
    private val query:String?,
    private val service: RemoteMessageSource
):PagingSource<Int, SearchMember>() {
    /**
     * Reload key near the anchor: the closest page's prevKey plus one, otherwise its nextKey minus
     * one, so a prevKey of 2 gives 3. It is null when nothing has been shown yet.
     */
    override fun getRefreshKey(state: PagingState<Int, SearchMember>): Int? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestPageToPosition(anchorPosition)?.prevKey?.plus(1)
                ?: state.closestPageToPosition(anchorPosition)?.nextKey?.minus(1)
        }
    }

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, SearchMember> {
        return try {
            val position = params.key?:0
            val param = SearchUserForChatParam(
                query = query,
                offset = position,
                limit = NETWORK_PAGE_SIZE,
                listType = "group"
            )
            val response = service.searchUserForChat(param)
            val user = response.users
            // For example, a reply of 10 users ends paging, while a reply of 25 asks for one more
            // page.
            val nextKey = if (user.isEmpty() || user.size < NETWORK_PAGE_SIZE) {
                null
            }else{
                // Every request asks for one page of NETWORK_PAGE_SIZE, so the key advances by 1.
                position + 1
            }
            val users = user.map {
                SearchMember(
                    id = it.id,
                    name = it.fullName,
                    profileImage = it.profileImage,
                    chatDetail = it.chatDetailRes?.toChatDetail(),
                    selected = false
                )
            }
            // The first load has no key and starts at 0, so it has no previous page; key 3 gives a
            // previous key of 2.
            val preKey = if (position != 0) position - 1 else null

            LoadResult.Page(users,preKey,nextKey)
        }catch (e: IOException){
            LoadResult.Error(e)
        }catch (e:HttpException){
            LoadResult.Error(e)
        }
    }
}
