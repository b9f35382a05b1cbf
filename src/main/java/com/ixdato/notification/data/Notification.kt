/*
 * Immutable model of one notification, holding the mapped type, its category, and an optional
 * acting user.
 */
package com.ixdato.notification.data

import com.ixdato.user.data.User
import java.util.Date

data class Notification(
    val id: String,
    val read: Boolean,
    val notificationType: NotificationType,
    val title: String,
    val itemId: String,
    val parentItemId: String,
    val createdAt: Date,
    val notificationCategory: NotificationCategory,
    val user: User?
)
