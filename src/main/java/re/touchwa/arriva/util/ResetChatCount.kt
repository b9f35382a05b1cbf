/*
 * Overwrites the stored chat count with the caller's value, with no range check.
 */
package re.touchwa.arriva.util

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun resetChatCount(
    preferences: MutablePreferences,
    chatCount: Int
) {
    preferences[AppPreferences.CHAT_COUNT] = chatCount
}
