/*
 * Keeps the signed-in session and badge counters in one preferences store, and longer-lived device
 * values in a second store, both reached through one injected singleton. Writers either suspend on
 * the I/O dispatcher or block the caller with runBlocking around a store edit. Readers get either
 * a Flow that re-emits on store changes or a blocking one-shot snapshot taken with first().
 * Because the session fields and the counts share the first store, clearing it resets the token,
 * the user id, the completion flag and all three counts together.
 */
package re.touchwa.arriva.util

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import androidx.datastore.preferences.core.edit
import androidx.datastore.preferences.core.intPreferencesKey
import androidx.datastore.preferences.core.stringPreferencesKey
import androidx.datastore.preferences.preferencesDataStore
import com.ixdato.auth.data.AppUser
import com.ixdato.auth.data.NotificationCount
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext

/**
 * The session store: token, user id, completion flag and badge counts; cleared on logout.
 */
val Context.dataStore: DataStore<Preferences> by preferencesDataStore(name = "app_preferences")

/**
 * Values that outlive a session: the Firebase messaging token and the AWS upload keys.
 */
val Context.firebaseTokenStore: DataStore<Preferences> by preferencesDataStore(name = "firebase_token")

@Singleton
class AppPreferences @Inject constructor(
    @ApplicationContext val context: Context
) {
    /**
     * Logged in when a non-empty token is stored.
     */
    val isLoggedIn: Flow<Boolean>
        get() = context.dataStore.data.mapLatest {
            (it[USER_TOKEN] ?: "").isNotEmpty()
        }.distinctUntilChanged()

    // Clearing the session store makes isLoggedIn emit false, because a missing token maps to an
    // empty string, and makes every count Flow report 0.
    suspend fun logout(): Unit = withContext(Dispatchers.IO) {
        context.dataStore.edit {
            it.clear()
        }
    }

    // Blocks the calling thread until the store delivers its current snapshot, and returns null
    // when the key is absent, for example after logout.
    val token: String?
        get() = runBlocking {
            context.dataStore.data.first()[USER_TOKEN]
        }

    fun getUserId(): String? {
        return runBlocking {
            context.dataStore.data.first()[USER_ID]
        }
    }

    // A missing flag reads as false, and distinctUntilChanged suppresses re-emission when only
    // other keys, such as the counts, change.
    fun getIsComplete(): Flow<Boolean> =
        context.dataStore.data.mapLatest { it[IS_COMPLETE] ?: false }.distinctUntilChanged()


    /**
     * Notification Count
     * */
    fun setNotificationCount() {
        // Zeroes all three counters in one edit, so collectors of getNotificationCounts see one
        // combined update rather than three.
        runBlocking {
            context.dataStore.edit {
                it[CHAT_COUNT] = 0
                it[NOTIFICATION_COUNT] = 0
                it[APPROACH_COUNT] = 0
            }
        }
    }

    @Throws(InterruptedException::class)
    fun incrementChatCount() {
        runBlocking {
            context.dataStore.edit {
                // edit runs this read-modify-write serialized against other edits of the same
                // store. An absent count starts at 0, so the first call stores 1.
                it[CHAT_COUNT] = (it[CHAT_COUNT] ?: 0) + 1
            }
        }
    }


    @Throws(InterruptedException::class)
    fun incrementApproachCount() {
        runBlocking {
            context.dataStore.edit {
                it[APPROACH_COUNT] = (it[APPROACH_COUNT] ?: 0) + 1
            }
        }
    }


    // Overwrites the stored value rather than adding to it: passing 5 after three increments
    // leaves 5.
    fun resetNotificationCount(notificationCount: Int) {
        runBlocking {
            context.dataStore.edit {
                it[NOTIFICATION_COUNT] = notificationCount
            }
        }
    }

    fun resetChatCount(chatCount: Int) {
        runBlocking {
            context.dataStore.edit {
                it[CHAT_COUNT] = chatCount
            }
        }
    }

    fun resetApproachCount(approachCount: Int) {
        runBlocking {
            context.dataStore.edit {
                it[APPROACH_COUNT] = approachCount
            }
        }
    }

    // Each absent counter is reported as 0, so a fresh or cleared store emits counts of 0, 0 and
    // 0. distinctUntilChanged drops an emission equal to the previous one.
    fun getNotificationCounts(): Flow<NotificationCount> =
        context.dataStore.data.map {

            NotificationCount(
                notificationCount = it[NOTIFICATION_COUNT] ?: 0,
                chatCount = it[CHAT_COUNT] ?: 0,
                approachCount = it[APPROACH_COUNT] ?: 0
            )
        }.distinctUntilChanged()

    // Tracks a single counter, so its collectors ignore edits to the other two counts.
    val approachCount: Flow<Int>
        get() = context.dataStore.data.map { it[APPROACH_COUNT] ?: 0 }.distinctUntilChanged()

    val chatCount: Flow<Int>
        get() = context.dataStore.data.map { it[CHAT_COUNT] ?: 0 }.distinctUntilChanged()

    // Writing a non-empty token here turns isLoggedIn true, while an empty string keeps it false.
    suspend fun setUserToken(token: String): Unit = withContext(Dispatchers.IO) {
        context.dataStore.edit {
            it[USER_TOKEN] = token
        }
    }

    // Reads from the second store, so this value and the two keys below survive logout.
    val firebaseToken: String?
        get() = runBlocking {
            context.firebaseTokenStore.data.first()[FIREBASE_TOKEN]
        }

    val accessKey: String?
        get() = runBlocking {
            context.firebaseTokenStore.data.first()[ACCESS_TOKEN]
        }

    val secretKey: String?
        get() = runBlocking {
            context.firebaseTokenStore.data.first()[SECRET_TOKEN]
        }

    // Absent fields default to empty strings and false, so every emission is a complete AppUser
    // even before login.
    val appUser: Flow<AppUser>
        get() = context.dataStore.data.map {
            // token is read from USER_TOKEN, the same key setUserToken writes.
            AppUser(
                token = it[USER_TOKEN] ?: "",
                isComplete = it[IS_COMPLETE] ?: false,
                userId = it[USER_ID] ?: ""
            )
        }.distinctUntilChanged()

    // Takes a blocking snapshot with the same mapping appUser uses, for callers outside
    // coroutines.
    fun getCurrentUser(): AppUser =
        runBlocking {
            val pref = context.dataStore.data.first()
            AppUser(
                token = pref[USER_TOKEN] ?: "",
                isComplete = pref[IS_COMPLETE] ?: false,
                userId = pref[USER_ID] ?: ""
            )
        }


    // Both keys are written in one edit, so a reader never sees a new access key paired with the
    // previous value of the other key.
    suspend fun setAwsCredential(accessKey: String, secretKey: String) {
        context.firebaseTokenStore.edit {
            it[ACCESS_TOKEN] = accessKey
            it[SECRET_TOKEN] = secretKey
        }
    }

    // A null user writes an empty token, false and an empty id instead of removing the keys, so
    // isLoggedIn reports false while the counts in the same store are left as they were.
    suspend fun setAppUser(appUser: AppUser?): Unit = withContext(Dispatchers.IO) {
        context.dataStore.edit {
            it[USER_TOKEN] = appUser?.token ?: ""
            it[IS_COMPLETE] = appUser?.isComplete ?: false
            it[USER_ID] = appUser?.userId ?: ""
        }
    }

    // Only this key changes; the token and the user id keep their values.
    suspend fun setIsComplete(isComplete: Boolean): Unit = withContext(Dispatchers.IO) {
        context.dataStore.edit {
            it[IS_COMPLETE] = isComplete
        }
    }

    suspend fun setFirebaseToken(token: String) {
        context.firebaseTokenStore.edit {
            it[FIREBASE_TOKEN] = token
        }
    }

    // The key names are the identifiers on disk, so renaming one leaves values already stored
    // under the old name unreachable. FIREBASE_TOKEN, ACCESS_TOKEN and SECRET_TOKEN are only used
    // with the second store.
    companion object {
        val USER_ID = stringPreferencesKey("user_id")
        val USER_TOKEN = stringPreferencesKey("user_token")
        val FIREBASE_TOKEN = stringPreferencesKey("firebase_token")
        val IS_COMPLETE = booleanPreferencesKey("is_complete")
        val NOTIFICATION_COUNT = intPreferencesKey("notification_count")
        val CHAT_COUNT = intPreferencesKey("chat_count")
        val APPROACH_COUNT = intPreferencesKey("approach_count")
        val ACCESS_TOKEN = stringPreferencesKey("aws_access_token")
        val SECRET_TOKEN = stringPreferencesKey("aws_secret_token")
    }
}
