/*
 * Copies an AppUser's id, completion flag and token into the preferences being edited, leaving
 * other keys as they are; setIsComplete and setUserToken write two of these keys on their own.
 */
package re.touchwa.arriva.util

import androidx.datastore.preferences.core.MutablePreferences
import com.ixdato.auth.data.AppUser

internal suspend fun setAppUser(preferences: MutablePreferences, appUser: AppUser) {
    preferences[AppPreferences.USER_ID] = appUser.userId
    preferences[AppPreferences.IS_COMPLETE] = appUser.isComplete
    preferences[AppPreferences.USER_TOKEN] = appUser.token
}
