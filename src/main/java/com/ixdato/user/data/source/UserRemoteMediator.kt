/*
 * Loads discover-user pages from the server into the local cache for Paging. load picks a page
 * number from the stored key of the visible, first or last user, fetches that page, and stores
 * each user with prevKey and nextKey values shared by its whole page. Later loads find their page
 * through those keys. Paging reads the list from the cache, while this class only writes to it.
 */
package com.ixdato.user.data.source

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.LoadType.APPEND
import androidx.paging.LoadType.PREPEND
import androidx.paging.LoadType.REFRESH
import androidx.paging.PagingState
import androidx.paging.RemoteMediator

import com.ixdato.user.data.DiscoverUserParameter
import com.ixdato.user.data.RemoteUserKey
import com.ixdato.user.data.User
import com.ixdato.user.data.source.local.LocalUserSource
import com.ixdato.user.data.source.remote.RemoteUserSource
import com.ixdato.user.data.toUser
import com.ixdato.user.ui.discover.DiscoverUserType
import com.ixdato.util.ResultWrapper

import timber.log.Timber

/**
 * The first page. A load of it stores prevKey null, which later stops PREPEND.
 */
private const val STARTING_PAGE_INDEX = 0

@OptIn(ExperimentalPagingApi::class)
class UserRemoteMediator(
    val listingType: DiscoverUserType,
    val query: String?,
    val remoteUserSource: RemoteUserSource,
    val localUserSource: LocalUserSource
) : RemoteMediator<Int, User>() {

    /**
     * Pages are numbered from 0 and sent as offset = page, a page index as the server reads it.
     * Keys are stored per user under the listing type's name, the same string the rows are read
     * back with.
     */
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, User>
    ): MediatorResult {
        val page: Int
        when (loadType) {
            REFRESH -> {
                // nextKey minus 1 gives the anchored user's own page: a nextKey of 3 reloads page
                // 2. If the anchor, the key or its nextKey is null, as on a last page, the refresh
                // starts again from page 0.
                page = getRemoteKeyClosestToCurrentPosition(state)?.nextKey?.minus(1) ?: STARTING_PAGE_INDEX
            }
            PREPEND -> {
                val remoteKey = getRemoteKeyForFirstItem(state)
                val prevKey = remoteKey?.prevKey
                // A key without prevKey means the first page is loaded, so pagination has ended.
                // No key at all returns false so that Paging can ask again once keys exist.
                prevKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
                page = prevKey
            }
            APPEND -> {
                val remoteKey = getRemoteKeyForLastItem(state)
                val nextKey = remoteKey?.nextKey
                // Same rule at the end of the list: a stored key with null nextKey marks the last
                // page, and a missing key leaves pagination open.
                nextKey ?: return MediatorResult.Success(endOfPaginationReached = remoteKey != null)
                page = nextKey
            }
        }

        val pageSize = state.config.pageSize
        val param = DiscoverUserParameter(page, pageSize, listingType.name, query)
        Timber.d("the discover user param is:$param")

        val response = remoteUserSource.discoverUser(param)
        if (response !is ResultWrapper.Success) {
            // Nothing is written on failure, so the cached list and keys stay as they were.
            return MediatorResult.Error(Throwable(""))
        }
        val users = response.value.users

        // With pageSize 20, a reply of 13 users ends pagination. A full page of 20 leaves it open
        // even if nothing follows, and the next request then returns empty and ends it.
        val endOfPaginationReached = users.isEmpty() || users.size < pageSize
        val prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1
        // A null nextKey is stored for every user of a final page, and APPEND reads that as the
        // end.
        val nextKey = if (endOfPaginationReached) null else page + 1

        // A refresh replaces this listing's rows and keys, so a new search shows only its results.
        if (loadType == REFRESH) {
            localUserSource.deleteRemoteKeysAndPost(listingType.name)
        }

        // Keys go in before users, so each user row has its key by the time it is written and read
        // back.
        localUserSource.insertUserRemoteKeys(users.map {
            RemoteUserKey(
                userId = it._id,
                discoverParam = listingType.name,
                prevKey = prevKey,
                nextKey = nextKey
            )
        })
        // Each user is tagged with the listing name, which is the same string the keys are stored
        // under.
        localUserSource.insertUsers(users.map { it.toUser(listingType.name) })

        return MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
    }

    /**
     * Null before the first load or when the anchor's user has no key, and REFRESH then falls back
     * to page 0.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, User>): RemoteUserKey? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.userId?.let { id ->
                localUserSource.getRemoteKey(id, listingType.name)
            }
        }
    }

    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, User>): RemoteUserKey? {
        // Skips empty pages so that the first user actually loaded decides PREPEND.
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let { user -> localUserSource.getRemoteKey(user.userId, listingType.name) }
    }

    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, User>): RemoteUserKey? {
        // Skips empty trailing pages so that the last user actually loaded decides APPEND.
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { user -> localUserSource.getRemoteKey(user.userId, listingType.name) }
    }
}
