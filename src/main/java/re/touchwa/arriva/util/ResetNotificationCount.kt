/*
 * Replaces the stored notification count with the given value, which incrementNotificationCount
 * then counts up from.
 */
package re.touchwa.arriva.util

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun resetNotificationCount(
    preferences: MutablePreferences,
    notificationCount: Int
) {
    preferences[AppPreferences.NOTIFICATION_COUNT] = notificationCount
}
