/*
 * Room type converters for Date, NotificationCategory and NotificationType columns: dates are
 * stored as epoch milliseconds through Date.time and Date(Long), and both enums are stored as
 * their constant names and read back with valueOf.
 */
package com.ixdato.notification.data.source.local

import androidx.room.TypeConverter
import com.ixdato.notification.data.NotificationCategory
import com.ixdato.notification.data.NotificationType
import java.util.Date

class NotificationConverter {

    @TypeConverter
    fun fromTimestamp(value: Long): Date {
        return Date(value)
    }

    @TypeConverter
    fun dateToTimestamp(date: Date): Long {
        return date.time
    }

    @TypeConverter
    fun notificationCategoryToString(notificationCategory: NotificationCategory): String {
        return notificationCategory.name
    }

    @TypeConverter
    fun stringToNotificationCategory(category: String): NotificationCategory {
        // valueOf throws IllegalArgumentException when a stored name matches no constant, so
        // renaming a constant breaks reading rows written before the rename.
        return NotificationCategory.valueOf(category)
    }

    @TypeConverter
    fun notificationTypeToString(notificationType: NotificationType): String {
        return notificationType.name
    }

    @TypeConverter
    fun stringToNotificationType(notificationType: String): NotificationType {
        return NotificationType.valueOf(notificationType)
    }

}
