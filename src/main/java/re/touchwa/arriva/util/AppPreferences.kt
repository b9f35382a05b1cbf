package re.touchwa.arriva.util

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import com.ixdato.auth.data.AppUser
import com.ixdato.auth.data.NotificationCount
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest

data class AppPreferences(
    val datastore: DataStore<Preferences>
) {
    /**
     * Key names are what is stored on disk; renaming one leaves existing saved values unread under
     * the new name.
     */
    companion object {
        val USER_TOKEN = stringPreferencesKey(name = "user_token")
        val USER_ID = stringPreferencesKey(name = "user_id")
        val IS_COMPLETE = booleanPreferencesKey(name = "is_complete")
        val CHAT_COUNT = intPreferencesKey(name = "chat_count")
        val NOTIFICATION_COUNT = intPreferencesKey(name = "notification_count")
        val APPROACH_COUNT = intPreferencesKey(name = "approach_count")
    }

    // Missing values fall back to empty strings / false
    fun getAppUser(): Flow<AppUser> = datastore.data.map { p ->
        AppUser(
            idToken = p[USER_TOKEN] ?: "",
            userId = p[USER_ID] ?: "",
            isComplete = p[IS_COMPLETE] ?: false
        )
    }

    /**
     * Emits 0 until the first increment.
     */
    fun getChatCount(): Flow<Int> = datastore.data.map { it[CHAT_COUNT] ?: 0 }

    fun getApproachCount(): Flow<Int> = datastore.data.map { it[APPROACH_COUNT] ?: 0 }

    /**
     * All three counts come from the same snapshot, so one emission never mixes old and new
     * values.
     */
    fun getNotificationCounts(): Flow<NotificationCount> = datastore.data.map { p ->
        NotificationCount(
            notificationCount = p[NOTIFICATION_COUNT] ?: 0,
            chatCount = p[CHAT_COUNT] ?: 0,
            approachCount = p[APPROACH_COUNT] ?: 0
        )
    }

    @OptIn(ExperimentalCoroutinesApi::class)
    fun getIsComplete(): Flow<Boolean> = datastore.data.mapLatest { it[IS_COMPLETE] ?: false }

    // Logged in when a non-empty token is stored
    @OptIn(ExperimentalCoroutinesApi::class)
    fun isLoggedIn(): Flow<Boolean> =
        datastore.data.mapLatest { (it[USER_TOKEN] ?: "").isNotEmpty() }

    /**
     * edit runs as one read-modify-write transaction, so concurrent increments are not lost; an
     * absent count starts at 0, so the first call stores 1.
     */
    suspend fun incrementApproachCount() {
        datastore.edit {
            it[APPROACH_COUNT] = (it[APPROACH_COUNT] ?: 0) + 1
        }
    }

    suspend fun incrementChatCount() {
        datastore.edit {
            it[CHAT_COUNT] = (it[CHAT_COUNT] ?: 0) + 1
        }
    }
}
