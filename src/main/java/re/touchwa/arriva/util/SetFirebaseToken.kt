/*
 * Stores the given Firebase token, replacing any earlier value under that key.
 */
package re.touchwa.arriva.util

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setFirebaseToken(preferences: MutablePreferences, token: String) {
    preferences[AppPreferences.FIREBASE_TOKEN] = token
}
