/*
 * Wraps a user DAO so that most of its reads and writes run on the injected dispatcher through
 * withContext. Profile fields are changed by targeted per-field updates keyed by user id instead
 * of by rewriting the whole record. The detail stream, the remote-key lookup, the paging query and
 * the delete call go to the DAO without switching context. For paging, remote keys and user lists
 * are stored and removed by listing or user type.
 */
package com.ixdato.user.data.source.local

import androidx.paging.PagingSource
import com.ixdato.user.data.Interest
import com.ixdato.user.data.RemoteUserKey
import com.ixdato.user.data.User
import com.ixdato.user.data.UserDetail
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.withContext
import javax.inject.Inject

/**
 * The dispatcher is public, so callers can reuse the same context.
 */
class LocalUserSource @Inject constructor(
    private val userDao: UserDao,
    val dispatcher: CoroutineDispatcher,
) {

    /**
     * Returns the DAO's flow directly and applies no withContext here.
     */
    fun getUserById(userId: String): Flow<UserDetail?> =
        userDao.getUserDetailById(userId)

    suspend fun saveUser(user: UserDetail) = withContext(dispatcher) {
        userDao.insertUserDetail(user)
    }

    suspend fun clearUsers() = withContext(dispatcher) {
    }

    /**
     * Looks up the key stored for the pair of user id and param.
     */
    suspend fun getRemoteKey(userId: String, param: String) = userDao.remoteKeysUserId(userId, param)

    suspend fun updateFollowing(following: Boolean, userId: String) = withContext(dispatcher) {
        userDao.updateFollowing(following, userId)
    }

    suspend fun updateCoinCount(count: Int, userId: String) = withContext(dispatcher) {
        userDao.updateCoinCount(count, userId)
    }

    suspend fun getUserCoinsCount(userId: String) = withContext(dispatcher) {
        userDao.getUserCoinsCount(userId)
    }

    suspend fun updateChatId(chatId: String, userId: String) = withContext(dispatcher) {
        userDao.updateChatId(chatId, userId)
    }

    suspend fun updateInterest(interest: List<Interest>?, userId: String) =
        withContext(dispatcher) {
            userDao.updateInterest(interest, userId)
        }

    /**
     * The DAO takes status first, which is the reverse of this method's parameter order.
     */
    suspend fun updateProfileVerificationStatus(userId: String, status: String) =
        withContext(dispatcher) {
            userDao.updateVerificationStatus(status, userId)
        }


    suspend fun updateProfileImage(url: String?, userId: String) = withContext(dispatcher) {
        userDao.updateProfileImage(url, userId)
    }

    /**
     * Resets the badge by writing a literal 0 through the general badge-count update.
     */
    suspend fun resetNotificationBadgeCount(userId: String) = withContext(dispatcher) {
        userDao.updateNotificationBadgeCount(0, userId)
    }

    // Paging

    fun getUsers(listingType: String) = userDao.getUsers(listingType)

    /**
     * Removes both the remote keys and the users for one type in a single DAO call.
     */
    suspend fun deleteRemoteKeysAndPost(userType: String) {
        userDao.deleteRemoteKeysAndUsers(userType)
    }

    /**
     * Keys and users are written by separate methods, so the caller sets the order.
     */
    suspend fun insertUserRemoteKeys(keys: List<RemoteUserKey>) {
        withContext(dispatcher) {
            userDao.insertUserRemoteKeys(keys)
        }
    }

    suspend fun insertUsers(users: List<User>) = withContext(dispatcher) {
        userDao.insertUsers(users)
    }

}
