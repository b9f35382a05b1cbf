/*
 * Writes only the completion flag, the same key that setAppUser fills from an AppUser.
 */
package re.touchwa.arriva.util

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setIsComplete(
    preferences: MutablePreferences,
    isComplete: Boolean
) {
    preferences[AppPreferences.IS_COMPLETE] = isComplete
}
