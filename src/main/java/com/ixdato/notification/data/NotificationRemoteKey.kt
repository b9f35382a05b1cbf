/*
 * Nullable previous and next page keys, stored per id and category.
 */
package com.ixdato.notification.data

data class NotificationRemoteKey(
    val id: String,
    val prevKey: Int?,
    val nextKey: Int?,
    val notificationCategory: NotificationCategory
)
