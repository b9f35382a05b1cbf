/*
 * Paging RemoteMediator that fills the local notification cache for one category from the network.
 * load chooses a page number from the remote key stored beside the anchor, first or last loaded
 * item, then fetches that page and clears the category's cached rows on a successful refresh.
 * Every fetched item gets a remote key with the previous and next page numbers so later loads can
 * continue from it. Rows are then written locally for the Room PagingSource to pick up.
 */
package com.ixdato.notification.data.source.remote

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import com.ixdato.notification.data.Notification
import com.ixdato.notification.data.NotificationCategory
import com.ixdato.notification.data.NotificationRemoteKey
import com.ixdato.notification.data.source.NotificationParam
import com.ixdato.notification.data.source.local.LocalNotificationSource
import com.ixdato.util.ResultWrapper
import com.ixdato.notification.data.toNotification

/**
 * Pages are zero-based, and page 0 gets no prevKey.
 */
private const val STARTING_PAGE_INDEX = 0

@OptIn(ExperimentalPagingApi::class)
class NotificationRemoteMediator(
    val notificationCategory: NotificationCategory,
    private val remoteNotificationSource: RemoteNotificationSource,
    val localNotificationSource: LocalNotificationSource
) : RemoteMediator<Int, Notification>() {
    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, Notification>
    ): MediatorResult {
        // Refresh reloads the page the anchor item came from, which is its nextKey minus one, so
        // nextKey 3 gives page 2; with no anchor, no stored key or a null nextKey, it starts at
        // page 0.
        val page: Int = when (loadType) {
            LoadType.REFRESH -> {
                val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                val key: Int? = remoteKeys?.nextKey
                if (remoteKeys != null && key != null) key - 1 else STARTING_PAGE_INDEX
            }
            LoadType.PREPEND -> {
                val remoteKeys = getRemoteKeyForFirstItem(state)
                // A missing key row returns Success with the end not reached, so loading can be
                // retried; a stored row with a null prevKey means page 0 is loaded and prepending
                // ends.
                val prevKey = remoteKeys?.prevKey
                    ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                prevKey
            }
            LoadType.APPEND -> {
                val remoteKeys = getRemoteKeyForLastItem(state)
                // Same rule at the tail: a stored null nextKey ends appending.
                val nextKey = remoteKeys?.nextKey
                    ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                nextKey
            }
        }

        val param = NotificationParam(
            page,
            state.config.pageSize
        )

        // Any category other than ALL comes from the activity-log endpoint, and ALL comes from the
        // notifications endpoint below; both store results the same way.
        if (notificationCategory != NotificationCategory.ALL) {
            return when (val response = remoteNotificationSource.getActivityLogs(param)) {
                is ResultWrapper.Success -> {
                    if (loadType == LoadType.REFRESH) {
                        // Clearing only after a successful response keeps the old cache when the
                        // request fails.
                        localNotificationSource.clearCacheByCategory(notificationCategory)
                    }
                    val list = response.value.activityLogs
                    // An empty page or one shorter than pageSize is the last page; with pageSize
                    // 20, 12 items end paging, while 20 items give nextKey page + 1.
                    val endOfPaginationReached = !(list.isNotEmpty() && list.size >= state.config.pageSize)
                    val nextKey = if (endOfPaginationReached) null else page + 1
                    val prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1
                    // Every item on a page shares the same prevKey and nextKey, so any loaded item
                    // leads back to its page.
                    val keys = list.map {
                        NotificationRemoteKey(
                            id = it.id,
                            prevKey = prevKey,
                            nextKey = nextKey,
                            notificationCategory
                        )
                    }
                    localNotificationSource.insertRemoteKeys(keys)
                    localNotificationSource.insertNotifications(list.map {
                        it.toNotification(notificationCategory)
                    })
                    MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
                }
                else -> MediatorResult.Error(Throwable(""))
            }
        }

        return when (val response = remoteNotificationSource.getNotifications(param)) {
            is ResultWrapper.Success -> {
                if (loadType == LoadType.REFRESH) {
                    localNotificationSource.clearCacheByCategory(notificationCategory)
                }
                val list = response.value.notifications
                val endOfPaginationReached = !(list.isNotEmpty() && list.size >= state.config.pageSize)
                val nextKey = if (endOfPaginationReached) null else page + 1
                val prevKey = if (page == STARTING_PAGE_INDEX) null else page - 1
                val keys = list.map {
                    NotificationRemoteKey(
                        id = it.id,
                        prevKey = prevKey,
                        nextKey = nextKey,
                        notificationCategory
                    )
                }
                localNotificationSource.insertRemoteKeys(keys)
                localNotificationSource.insertNotifications(list.map {
                    it.toNotification(notificationCategory)
                })
                MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
            }
            else -> MediatorResult.Error(Throwable(""))
        }
    }

    /**
     * Looks up the stored key of the item nearest the anchor position, and returns null before
     * anything is loaded.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, Notification>): NotificationRemoteKey? {
        return state.anchorPosition?.let { position ->
            state.closestItemToPosition(position)?.id?.let { id ->
                localNotificationSource.getRemoteKeyById(id)
            }
        }
    }

    /**
     * Takes the first item of the first non-empty page, skipping empty pages, and returns null if
     * no page has data.
     */
    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, Notification>): NotificationRemoteKey? {
        return state.pages.firstOrNull { it.data.isNotEmpty() }
            ?.data?.firstOrNull()
            ?.let { list -> localNotificationSource.getRemoteKeyById(list.id) }
    }

    /**
     * Mirrors the first-item lookup, using the last item of the last non-empty page.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, Notification>): NotificationRemoteKey? {
        return state.pages.lastOrNull { it.data.isNotEmpty() }
            ?.data?.lastOrNull()
            ?.let { list -> localNotificationSource.getRemoteKeyById(list.id) }
    }
}
