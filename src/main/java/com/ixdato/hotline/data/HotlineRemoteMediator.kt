/*
 * Loads hotline call logs from the remote service page by page and caches them in the Room
 * database that backs a Paging list. The mediator works out a page number from stored remote keys
 * for the requested load type, fetches that page with the configured page size, and writes the
 * rows and their keys in one transaction. Each cached row gets a key record holding the previous
 * and next page numbers, which later loads read back through the first, last or anchor item. A
 * refresh wipes both tables before inserting.
 */
package com.ixdato.hotline.data

import androidx.paging.ExperimentalPagingApi
import androidx.paging.LoadType
import androidx.paging.PagingState
import androidx.paging.RemoteMediator
import androidx.room.withTransaction

import com.ixdato.AppDatabase
import com.ixdato.hotline.data.local.db.HotlineDao
import com.ixdato.hotline.data.local.db.model.HotlineCallLog
import com.ixdato.hotline.data.local.db.model.HotlineCallPeerInfo
import com.ixdato.hotline.data.local.db.model.HotlineRemoteKey
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam
import com.ixdato.hotline.data.remote.service.HotlineService

import java.io.IOException

import retrofit2.HttpException

@OptIn(ExperimentalPagingApi::class)
class HotlineRemoteMediator(
    private val db: AppDatabase,
    private val hotlineDao: HotlineDao,
    private val hotlineService: HotlineService
) : RemoteMediator<Int, HotlineCallLog>() {

    companion object {
        /**
         * Pages are numbered from zero, and page zero gets no previous key.
         */
        private const val STARTING_PAGE_INDEX = 0
    }

    override suspend fun load(
        loadType: LoadType,
        state: PagingState<Int, HotlineCallLog>
    ): MediatorResult {
        val page =
            when (loadType) {
                LoadType.REFRESH -> {
                    val remoteKeys = getRemoteKeyClosestToCurrentPosition(state)
                    // Reloads the page holding the item nearest the anchor: a stored nextKey of 3
                    // gives page 2. With no anchor, no key or a null nextKey, the refresh starts
                    // at page 0.
                    remoteKeys?.nextKey?.minus(1) ?: STARTING_PAGE_INDEX
                }
                // When a key is found but its prevKey is null, the loaded data already starts at
                // page 0, so the result reports the end as reached.
                LoadType.PREPEND -> {
                    val remoteKeys = getRemoteKeyForFirstItem(state)
                    // If remoteKeys is null, that means the refresh result is not in the database yet.
                    // We can return Success with `endOfPaginationReached = false` because we don't
                    // want this mediator to load the previous page.
                    remoteKeys?.prevKey
                        ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                }
                // When a key is found but its nextKey is null, the last fetched page was final, so
                // the result reports the end as reached.
                LoadType.APPEND -> {
                    val remoteKeys = getRemoteKeyForLastItem(state)

                    // If remoteKeys is null, that means the refresh result is not in the database yet.
                    // We can return Success with `endOfPaginationReached = false` because we don't
                    // want this mediator to load the next page.
                    remoteKeys?.nextKey
                        ?: return MediatorResult.Success(endOfPaginationReached = remoteKeys != null)
                }
            }

        return try {

            // Suspending network load via Retrofit
            val limit = state.config.pageSize
            val callLogsResponse = hotlineService.getCallLog(page, limit)
            // Paging ends when the reply is empty, shorter than the page size, or totalRecords is
            // below it. With pageSize 20, a reply of 15 rows ends paging.
            val endOfPaginationReached =
                !(callLogsResponse.data.isNotEmpty() && callLogsResponse.data.size >= limit && callLogsResponse.totalRecords >= limit)

            // Clearing and inserting in one transaction keeps the paging source from seeing an
            // empty or half-written cache.
            db.withTransaction {
                // clear all tables in the database
                if (loadType == LoadType.REFRESH) {
                    hotlineDao.deleteRemoteKeys()
                    hotlineDao.deleteCallLogs()
                }
                // Every row of one page shares the same keys. Page 2 yields prev 1 and next 3,
                // unless this was the last page.
                val prevKey = if (page == STARTING_PAGE_INDEX) null else page.minus(1)
                val nextKey = if (endOfPaginationReached) null else page.plus(1)

                // Each key is stored under the row's _id, the same value passed first into
                // HotlineCallLog, so the lookups below can find it.
                hotlineDao.insertAllKeys(callLogsResponse.data.map { hotlineCallLog ->
                    HotlineRemoteKey(hotlineCallLog._id, prevKey, nextKey)
                })
                hotlineDao.insertAllLogs(callLogsResponse.data.map { hotlineCallLog ->
                    HotlineCallLog(
                        hotlineCallLog._id,
                        hotlineCallLog.totalAmount,
                        hotlineCallLog.totalDuration,
                        hotlineCallLog.pear.uid,
                        hotlineCallLog.createdAt,
                        peerInfo = HotlineCallPeerInfo(
                            hotlineCallLog.pear.uid,
                            hotlineCallLog.pear.fullName,
                            hotlineCallLog.pear.profileImage,
                            hotlineCallLog.pear.country
                        )
                    )
                })
            }
            MediatorResult.Success(endOfPaginationReached = endOfPaginationReached)
        } catch (e: IOException) {
            // Only IOException and HttpException become an Error result; any other exception
            // propagates out of load.
            MediatorResult.Error(e)
        } catch (e: HttpException) {
            MediatorResult.Error(e)
        }
    }

    /**
     * Looks up the key of the last item on the last non-empty loaded page. Returns null when
     * nothing is loaded yet.
     */
    private suspend fun getRemoteKeyForLastItem(state: PagingState<Int, HotlineCallLog>): HotlineRemoteKey? {
        return state.pages.lastOrNull { it.data.isNotEmpty() }?.data?.lastOrNull()
            ?.let { hotlineCallLog -> hotlineDao.getHotlineRemoteKey(hotlineCallLog.channelId) }
    }

    private suspend fun getRemoteKeyForFirstItem(state: PagingState<Int, HotlineCallLog>): HotlineRemoteKey? {
        return state.pages.firstOrNull { it.data.isNotEmpty() }?.data?.firstOrNull()
            ?.let { hotlineCallLog -> hotlineDao.getHotlineRemoteKey(hotlineCallLog.channelId) }
    }

    /**
     * Uses the item nearest the last accessed position. Returns null before any access or when no
     * item is near.
     */
    private suspend fun getRemoteKeyClosestToCurrentPosition(state: PagingState<Int, HotlineCallLog>): HotlineRemoteKey? {
        return state.anchorPosition?.let { anchorPosition ->
            state.closestItemToPosition(anchorPosition)?.channelId?.let { channelId ->
                hotlineDao.getHotlineRemoteKey(channelId)
            }
        }
    }


}
