/*
 * Room DAO for cached follow lists and their paging remote keys, each scoped by owner id and
 * follow type. Reads feed a PagingSource and a live count, and writes replace rows on conflict.
 * clearTempCache drops one owner and type slice from both tables at once.
 */
package com.ixdato.follow.data.source.local

import androidx.paging.PagingSource
import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.ixdato.follow.data.FollowData
import com.ixdato.follow.data.FollowRemoteKey
import com.ixdato.follow.data.FollowType
import kotlinx.coroutines.flow.Flow

@Dao
interface FollowDao {
    /**
     * Room invalidates the returned PagingSource when FollowData changes, so inserts made
     * elsewhere trigger a reload.
     */
    @Query("SELECT * FROM FollowData WHERE ownerId = :ownerId AND followTypeName = :followType")
    fun getFollowUserData(ownerId: String, followType: FollowType): PagingSource<Int, FollowData>

    @Query("SELECT * FROM FollowRemoteKey WHERE ownerId = :ownerId AND followTypeName = :followType AND userId = :userId LIMIT 1")
    suspend fun getRemoteKeyById(ownerId: String, followType: FollowType, userId: String): FollowRemoteKey?

    @Query("SELECT COUNT(*) FROM FollowData WHERE ownerId = :ownerId AND followTypeName = :followType")
    fun getFollowCount(ownerId: String, followType: FollowType): Flow<Int>

    /**
     * REPLACE deletes a conflicting row and inserts the new one, so re-fetched pages overwrite
     * older entries.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertFollowDatas(followData: List<FollowData>)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertRemoteKeys(remoteKey: List<FollowRemoteKey>)

    @Query("DELETE FROM FollowRemoteKey WHERE ownerId = :ownerId AND followTypeName = :followType")
    suspend fun clearRemoteKeys(followType: FollowType, ownerId: String)

    @Query("DELETE FROM FollowData WHERE ownerId = :ownerId AND followTypeName = :followType")
    suspend fun clearFollowData(followType: FollowType, ownerId: String)

    /**
     * Empties FollowData for every owner and type and leaves FollowRemoteKey untouched.
     */
    @Query("DELETE FROM FollowData")
    suspend fun deleteFollowData()

    /**
     * Both deletes run in one transaction, so no reader sees keys left without their data or data
     * left without its keys.
     */
    @Transaction
    suspend fun clearTempCache(followType: FollowType, ownerId: String) {
        clearRemoteKeys(followType, ownerId)
        clearFollowData(followType, ownerId)
    }
}
