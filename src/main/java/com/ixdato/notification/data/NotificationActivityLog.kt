/*
 * Groups the notifications of one activity log under its timestamp string.
 */
package com.ixdato.notification.data

data class NotificationActivityLog(
    val activityLogTimeStamp: String,
    val notifications: MutableList<Notification>
)
