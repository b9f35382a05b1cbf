/*
 * Room access for cached notifications and for the remote paging keys kept beside them, with both
 * tables filtered by the same typeIndex column compared against a NotificationCategory.
 * getNotifications feeds a PagingSource, and the per-category clear and insert calls let a refresh
 * replace one category's rows and keys together without touching the other categories.
 */
package com.ixdato.notification.data.source.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.ixdato.notification.data.Notification
import com.ixdato.notification.data.NotificationCategory
import com.ixdato.notification.data.NotificationRemoteKey

@Dao
interface NotificationDao {

    /**
     * Newest first by timestamp; a Room-generated PagingSource invalidates when this table
     * changes, so inserts and deletes reload the list.
     */
    @Query("SELECT * FROM notification_table WHERE typeIndex = :notificationCategory ORDER BY timestamp DESC")
    fun getNotifications(
        notificationCategory: NotificationCategory
    ): PagingSource<Int, Notification>

    /**
     * REPLACE overwrites a row whose primary key already exists, so refetching a page updates
     * items instead of failing on a conflict.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertNotifications(messages: List<Notification>)

    @Query("UPDATE notification_table SET read = :read WHERE id = :notificationId")
    fun updateNotificationStatus(
        notificationId: String,
        read: Boolean
    )

    @Query("DELETE FROM notification_table")
    suspend fun clearData()

    @Query("DELETE FROM notification_table WHERE typeIndex = :notificationCategory")
    suspend fun clearNotificationByCategory(notificationCategory: NotificationCategory)

    @Query("SELECT * FROM notification_remote_key_table WHERE id = :notificationId")
    suspend fun getRemoteKeyById(notificationId: String): NotificationRemoteKey?

    @Query("DELETE FROM notification_remote_key_table")
    suspend fun clearRemoteKeys()

    @Query("DELETE FROM notification_remote_key_table WHERE typeIndex = :notificationCategory")
    suspend fun clearRemoteKeysByCategory(notificationCategory: NotificationCategory)

    /**
     * Same REPLACE rule, so a refetched item's key row is overwritten with the latest prevKey and
     * nextKey.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteKeys(remoteKey: List<NotificationRemoteKey>)

}
