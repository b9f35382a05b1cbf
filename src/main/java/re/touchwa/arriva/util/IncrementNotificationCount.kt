/*
 * Adds one to the stored notification count; a missing count is taken as 0, so the first call
 * stores 1.
 */
package re.touchwa.arriva.util

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun incrementNotificationCount(preferences: MutablePreferences) {
    val count = (preferences[AppPreferences.NOTIFICATION_COUNT] ?: 0) + 1
    preferences[AppPreferences.NOTIFICATION_COUNT] = count
}
