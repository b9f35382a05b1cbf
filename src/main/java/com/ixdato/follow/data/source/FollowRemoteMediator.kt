/*
 * Pages follower or following lists from the remote source into the local cache, for a pager that
 * reads its items only from that cache. The load method turns each load type into a page number
 * using remote keys stored per cached user, fetches that page, and then stores new keys and user
 * rows. The private helpers find the stored key for the anchor, first or last loaded item, and all
 * lookups are scoped by owner id and follow type.
 */
package com.ixdato.follow.data.source

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.LoadType.APPEND
import androidx.paging.LoadType.PREPEND
import androidx.paging.LoadType.REFRESH
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.ixdato.follow.data.FollowData
import com.ixdato.follow.data.FollowListParam
import com.ixdato.follow.data.FollowRemoteKey
import com.ixdato.follow.data.FollowType
import com.ixdato.follow.data.FollowType.MY_FOLLOWERS
import com.ixdato.follow.data.FollowType.MY_FOLLOWINGS
import com.ixdato.follow.data.FollowType.USER_FOLLOWERS
import com.ixdato.follow.data.FollowType.USER_FOLLOWINGS
import com.ixdato.follow.data.source.local.LocalFollowSource
import com.ixdato.follow.data.source.remote.RemoteFollowSource
import com.ixdato.util.ResultWrapper

import timber.log.Timber

private const val STARTING_PAGE_INDEX = 0

@OptIn(ExperimentalPagingApi::class)
class FollowRemoteMediator(
    val remoteFollowSource: RemoteFollowSource,
    val localFollowSource: LocalFollowSource,
    val followType: FollowType,
    val userId: String
) : RemoteMediator<Int, FollowData>() {

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, FollowData>
    ): MediatorResult {
        val page: Int
        when (loadType) {
            REFRESH -> {
                // Resumes near the scroll position: if the closest item's key has nextKey 3, the
                // refresh reloads page 2. With no anchor or no stored key, it starts at page 0.
                page = getRemoteKeyClosestToCurrentPosition(state)?.nextKey?.minus(1) ?: STARTING_PAGE_INDEX
            }
            PREPEND -> {
                val remoteKey = getRemoteKeyForFirstItem(state)
                val prevKey = remoteKey?.prevKey
                // A null prevKey ends prepending only when a key row was found. If no key is
                // stored yet, the result reports that the end was not reached.
                prevKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
                page = prevKey
            }
            APPEND -> {
                val remoteKey = getRemoteKeyForLastItem(state)
                val nextKey = remoteKey?.nextKey
                nextKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
                page = nextKey
            }
        }

        // The page index itself is sent as the offset, and the pager's pageSize is sent as the
        // limit.
        val listParam = FollowListParam(userId = userId, followAction = followType, offset = page, limit = state.config.pageSize)
        Timber.d("the follow list param is:$listParam")

        // Followers and user followers use one call, and followings and user followings use the
        // other. Any non-success result returns an error before anything is written to the cache.
        val response = when (followType) {
            MY_FOLLOWERS, USER_FOLLOWERS -> {
                val followers = remoteFollowSource.getFollowers(listParam)
                if (followers !is ResultWrapper.Success) {
                    return MediatorResult.Error(Throwable(""))
                }
                followers.value.users
            }
            MY_FOLLOWINGS, USER_FOLLOWINGS -> {
                val followings = remoteFollowSource.getFollowings(listParam)
                if (followings !is ResultWrapper.Success) {
                    return MediatorResult.Error(Throwable(""))
                }
                followings.value.users
            }
        }


        // The end is detected only by an empty page. A short last page still gets a nextKey, so
        // one more append runs and comes back empty.
        val endOfPaginationReached = response.isEmpty()
        // Page 2 gives prevKey 1 and nextKey 3; page 0 gives a null prevKey.
        val prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1
        val nextKey = if (endOfPaginationReached) null else page + 1

        // Old keys and cached user rows for this list are dropped only on refresh, before the new
        // ones are written.
        if (loadType == REFRESH) {
            localFollowSource.deleteRemoteKeys(followType, userId)
        }

        // Every user on the page gets its own key row with the page's prev and next keys, so the
        // helpers can locate a page from any single item.
        val remoteKeys = response.map {
            FollowRemoteKey(
                ownerId = userId,
                userId = it.id,
                prevKey = prevKey,
                nextKey = nextKey,
                followType = followType
            )
        }
        localFollowSource.insertRemoteKeys(remoteKeys)

        val usersFinal = mapApiResponseToCache(userId, followType, response)
        localFollowSource.insertFollowUserData(usersFinal)

        Timber.d("inside end of pagination reached:$endOfPaginationReached")
        return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
    }

    private suspend fun getRemoteKeyClosestToCurrentPosition(
        state: PagingState<Int, FollowData>
    ): FollowRemoteKey? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.user?.userId?.let { id ->
                localFollowSource.getRemoteKeyById(userId, id, followType)
            }
        }
    }

    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, FollowData>): FollowRemoteKey? {
        // Skips empty pages and takes the first item of the first non-empty one; the last-item
        // helper below mirrors this for appends.
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let { anime -> localFollowSource.getRemoteKeyById(userId, anime.user.userId, followType) }
    }

    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, FollowData>): FollowRemoteKey? {
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { anime -> localFollowSource.getRemoteKeyById(userId, anime.user.userId, followType) }
    }
}
