/*
 * Sits between a local notification cache and a remote source. Paged lists are read only from the
 * local source, while NotificationRemoteMediator fills that source from the remote one as paging
 * needs more data. Read-status changes go to the server first and reach the local copy only on
 * success. Unread counts and batch-count resets pass straight through to the remote source.
 */
package com.ixdato.notification.data.source

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ixdato.notification.data.Notification
import com.ixdato.notification.data.NotificationCategory
import com.ixdato.notification.data.source.local.LocalNotificationSource
import com.ixdato.notification.data.source.remote.NotificationRemoteMediator
import com.ixdato.notification.data.source.remote.RemoteNotificationSource
import com.ixdato.user.data.ResetNotificationBatchCountResponse
import com.ixdato.util.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

class NotificationRepository @Inject constructor(
    private val localNotificationSource: LocalNotificationSource,
    private val remoteNotificationSource: RemoteNotificationSource
) {

    suspend fun clearCache() {
        localNotificationSource.clearCache()
    }
    /**
     * Each call builds a new Pager, so each collector gets its own mediator and paging source for
     * the given category; pages hold 10 items with no placeholders.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getNotifications(notificationCategory: NotificationCategory): Flow<PagingData<Notification>> {
        return Pager(
            // Configure how data is loaded by passing additional properties to
            // PagingConfig, such as prefetchDistance.
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            remoteMediator = NotificationRemoteMediator(notificationCategory, remoteNotificationSource, localNotificationSource),
            pagingSourceFactory = {
                localNotificationSource.getNotifications(notificationCategory)
            }
        ).flow
    }

    suspend fun updateNotificationStatus(notificationId: String, read: Boolean)  {
        // Updating the notification status on the server
        val serverResponse = remoteNotificationSource.readNotification(notificationId)
        // Any non-Success result leaves the local copy unchanged and is only logged, so callers
        // cannot see the failure.
        if (serverResponse is ResultWrapper.Success) {
            // Updating the notification status locally only after successful server update
            localNotificationSource.updateNotificationStatus(notificationId, read)
        } else {
            Timber.d("error error notification error")
        }
    }
    suspend fun getNotificationCounts(): ResultWrapper<UnreadNotificationCount> =remoteNotificationSource.getUnreadNotificationCount()
    /**
     * userId is not passed on, because the remote call takes no arguments.
     */
    suspend fun resetNotificationBatchCount(userId: String): ResultWrapper<ResetNotificationBatchCountResponse> =remoteNotificationSource.resetNotificationBatchCountResponse()
}
