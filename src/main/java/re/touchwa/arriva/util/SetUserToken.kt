/*
 * Replaces only the user token, the key setAppUser also writes, and leaves the other user fields
 * unchanged.
 */
package re.touchwa.arriva.util

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setUserToken(preferences: MutablePreferences, token: String) {
    preferences[AppPreferences.USER_TOKEN] = token
}
