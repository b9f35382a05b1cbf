/*
 * Converts the two server response shapes, plain notifications and activity-log entries, into the
 * shared Notification model. The caller supplies the category instead of the response. The
 * optional action user becomes a partly filled User, and the last constructor argument records
 * which source produced it.
 */
@file:JvmName("NotificationMapperKt")

package com.ixdato.notification.data

import com.ixdato.notification.data.source.ActivityLogResponse
import com.ixdato.notification.data.source.NotificationResponse
import com.ixdato.user.data.User

/**
 * The title comes from the response's description, and the type from notificationType. A null
 * parentItemId becomes "", so Notification never holds null there.
 */
fun NotificationResponse.toNotification(notificationCategory: NotificationCategory): Notification {
    return Notification(
        id = this.id,
        itemId = this.itemId,
        parentItemId = this.parentItemId ?: "",
        title = this.description,
        notificationType = getNotificationType(this.notificationType),
        createdAt = this.createdAt,
        read = this.read,
        notificationCategory = notificationCategory,
        user = this.actionUser?.let {
            // Only the id, name, user name, image and verification status are copied, and a null
            // fullName becomes "". Every other positional argument is null or "", so their order
            // must match User's constructor.
            User(
                it.id,
                it.fullName ?: "",
                it.userName,
                it.profileImage,
                null,
                "",
                null,
                null,
                null,
                it.verificationStatus,
                null,
                null,
                null,
                null,
                null,
                "notification"
            )
        }
    )
}

/**
 * Same as the NotificationResponse mapping, except that the title comes from title and the type
 * from activityType.
 */
fun ActivityLogResponse.toNotification(notificationCategory: NotificationCategory): Notification {
    return Notification(
        id = this.id,
        itemId = this.itemId,
        parentItemId = this.parentItemId ?: "",
        title = this.title,
        notificationType = getNotificationType(this.activityType),
        createdAt = this.createdAt,
        read = this.read,
        notificationCategory = notificationCategory,
        user = this.actionUser?.let {
            // Identical to the other mapping apart from the final "activityLog" tag.
            User(
                it.id,
                it.fullName ?: "",
                it.userName,
                it.profileImage,
                null,
                "",
                null,
                null,
                null,
                it.verificationStatus,
                null,
                null,
                null,
                null,
                null,
                "activityLog"
            )
        }
    )
}
