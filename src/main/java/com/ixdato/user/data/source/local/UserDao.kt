/*
 * Room data access over UserTable and RemoteUserTable. UserTable rows are split by isUserProfile:
 * 0 for listing entries, which are also filtered by listingType, and 1 for the profile detail.
 * RemoteUserTable holds paging keys per discoverParam. Most methods are single statements; the two
 * @Transaction methods run a pair of statements atomically, so listing rows and keys, or listing
 * and profile rows, are never left half changed.
 */
package com.ixdato.user.data.source.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixdato.user.data.Interest
import com.ixdato.user.data.RemoteUserKey
import com.ixdato.user.data.User
import com.ixdato.user.data.UserDetail
import kotlinx.coroutines.flow.Flow

@Dao
interface UserDao {
    /**
     * REPLACE overwrites any row that conflicts on a key instead of failing the insert.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUsers(user: List<User>)

    /**
     * Room invalidates the returned source when UserTable changes, so inserts and deletes here
     * refresh the paged list.
     */
    @Query("SELECT * FROM UserTable where isUserProfile = 0 and listingType = :listingType")
    fun getUsers(listingType: String): PagingSource<Int, User>

    @Query("DELETE  FROM UserTable WHERE listingType = :listingType")
    fun clearUserCache(listingType: String)

    @Query("DELETE FROM RemoteUserTable WHERE discoverParam =:discoverParam")
    fun clearRemoteKeysCache(discoverParam: String)

    @Query(
        "SELECT * FROM RemoteUserTable WHERE remoteUserId =:userId AND discoverParam =:param"
    )
    /**
     * Returns null when no key is stored for that user and param.
     */
    suspend fun remoteKeysUserId(userId: String, param: String): RemoteUserKey?


    @Transaction
    suspend fun deleteRemoteKeysAndUsers(userType: String) {
        // The same string is matched as listingType and as discoverParam, so callers must use one
        // value for both.
        clearUserCache(userType)
        clearRemoteKeysCache(userType)
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertUserRemoteKeys(remoteKey: List<RemoteUserKey>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertUserDetail(user: UserDetail)

    @Query("select * from UserTable WHERE isUserProfile = 1")
    fun getUserDetail(): Flow<UserDetail?>

    @Query("select * from UserTable WHERE id = :userId limit 1")
    fun getUserDetailById(userId: String): Flow<UserDetail?>

    @Query("delete from UserTable WHERE isUserProfile = 1")
    fun deleteUserDetail()

    @Query("select userCoins from UserTable where id = :userId")
    suspend fun getUserCoinsCount(userId: String): Int

    @Query("update UserTable set userCoins = :count where id = :userId")
    suspend fun updateCoinCount(count: Int, userId: String)

    @Query("update UserTable set following = :following where isUserProfile= 0 and id = :userId")
    suspend fun updateFollowingList(following: Boolean, userId: String)

    @Query("update UserTable set following = :following where isUserProfile= 1 and id = :userId")
    suspend fun updateFollowingDetail(following: Boolean, userId: String)

    /**
     * Sets the flag on both the listing row (isUserProfile 0) and the profile row (isUserProfile
     * 1) with that id in one transaction.
     */
    @Transaction
    suspend fun updateFollowing(following: Boolean, userId: String) {
        updateFollowingList(following, userId)
        updateFollowingDetail(following, userId)
    }

    @Query("update UserTable set notificationBohester = :badgeCount where id = :userId")
    suspend fun updateNotificationBadgeCount(badgeCount: Int, userId: String)

    @Query("update UserTable set isIdentityProfileVerified = :status where id = :userId")
    suspend fun updateVerificationStatus(status: String, userId: String)

    /**
     * Room can store a List<Interest> column only through a registered type converter.
     */
    @Query("update UserTable set interestList = :interest where id = :userId")
    suspend fun updateInterest(interest: List<Interest>?, userId: String)

    @Query("update UserTable set chatId = :chatId where id = :userId")
    suspend fun updateChatId(chatId: String, userId: String)

    @Query("update UserTable set profileImage = :url where id = :userId")
    suspend fun updateProfileImage(url: String?, userId: String)
}
