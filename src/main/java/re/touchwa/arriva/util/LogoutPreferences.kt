/*
 * Removes every key from the preferences being edited, not only the login entries.
 */
package re.touchwa.arriva.util

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun logoutPreferences(preferences: MutablePreferences) {
    preferences.clear()
}
