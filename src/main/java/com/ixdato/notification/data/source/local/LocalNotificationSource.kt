/*
 * Passes the local notification store's writes and deletions to NotificationDao on the injected
 * dispatcher, while paging reads and remote-key lookups go straight to the DAO. Notifications and
 * their remote keys are cleared in the same call, either all of them or only those of one
 * NotificationCategory.
 */
package com.ixdato.notification.data.source.local

import androidx.paging.PagingSource
import com.ixdato.notification.data.Notification
import com.ixdato.notification.data.NotificationCategory
import com.ixdato.notification.data.NotificationRemoteKey
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext

class LocalNotificationSource @Inject constructor(
    private val notificationDao: NotificationDao,
    private val dispatcher: CoroutineDispatcher
) {

    suspend fun clearCache() {
        withContext(dispatcher) {
            notificationDao.clearData()
            notificationDao.clearRemoteKeys()
        }
    }

    suspend fun clearCacheByCategory(notificationCategory: NotificationCategory) {
        withContext(dispatcher) {
            notificationDao.clearNotificationByCategory(notificationCategory)
            notificationDao.clearRemoteKeysByCategory(notificationCategory)
        }
    }

    /**
     * Returns the DAO's PagingSource as is, with no dispatcher switch, because the paging library
     * drives its loads.
     */
    fun getNotifications(notificationCategory: NotificationCategory): PagingSource<Int, Notification> {
        return notificationDao.getNotifications(notificationCategory)
    }

    suspend fun insertNotifications(notifications: List<Notification>) {
        withContext(dispatcher) {
            notificationDao.insertNotifications(notifications)
        }
    }

    suspend fun updateNotificationStatus(notificationId: String, read: Boolean) {
        withContext(dispatcher) {
            notificationDao.updateNotificationStatus(notificationId, read)
        }
    }

    suspend fun insertRemoteKeys(keys : List<NotificationRemoteKey>) {
        withContext(dispatcher) {
            notificationDao.insertRemoteKeys(keys)
        }
    }

    /**
     * Runs on the caller's coroutine context, unlike the writes above, and returns whatever the
     * DAO gives, which may be null.
     */
    suspend fun getRemoteKeyById(notificationId : String) : NotificationRemoteKey? {
        return notificationDao.getRemoteKeyById(notificationId)
    }
}
