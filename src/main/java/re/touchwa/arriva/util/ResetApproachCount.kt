/*
 * Overwrites the stored approach count with the value passed in, which need not be zero.
 */
package re.touchwa.arriva.util

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun resetApproachCount(
    preferences: MutablePreferences,
    approachCount: Int
) {
    preferences[AppPreferences.APPROACH_COUNT] = approachCount
}
