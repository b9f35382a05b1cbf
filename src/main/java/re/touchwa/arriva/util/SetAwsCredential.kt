/*
 * Stores an access key and a secret key under two separate preference keys in the same edit.
 */
package re.touchwa.arriva.util

import androidx.datastore.preferences.core.MutablePreferences

internal suspend fun setAwsCredential(
    preferences: MutablePreferences,
    accessKey: String,
    secretKey: String
) {
    preferences[AppPreferences.ACCESS_TOKEN] = accessKey
    preferences[AppPreferences.SECRET_TOKEN] = secretKey
}
