/*
 * Wraps FollowDao to read and write the follow-list cache, moving most writes and the count flow
 * onto the injected dispatcher. The paging source and the remote-key lookup call the DAO directly.
 */
package com.ixdato.follow.data.source.local

import androidx.paging.PagingSource
import com.ixdato.follow.data.FollowData
import com.ixdato.follow.data.FollowRemoteKey
import com.ixdato.follow.data.FollowType
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.withContext

class LocalFollowSource @Inject constructor(
    private val followDao: FollowDao,
    private val dispatcher: CoroutineDispatcher
) {
    /**
     * Removes cached FollowData for all owners and types but keeps every remote key.
     */
    suspend fun clearCache() {
        withContext(dispatcher) {
            followDao.deleteFollowData()
        }
    }

    fun getUserFollowData(ownerId: String, followType: FollowType): PagingSource<Int, FollowData> =
        followDao.getFollowUserData(ownerId, followType)

    fun getFollowCacheCount(ownerId: String, followType: FollowType): Flow<Int> =
        followDao.getFollowCount(ownerId, followType).flowOn(dispatcher)

    /**
     * Clears both the remote keys and the follow data for this owner and type, in one transaction
     * through clearTempCache.
     */
    suspend fun deleteRemoteKeys(followType: FollowType, ownerId: String) {
        withContext(dispatcher) {
            followDao.clearTempCache(followType, ownerId)
        }
    }

    suspend fun insertRemoteKeys(keys: List<FollowRemoteKey>) {
        withContext(dispatcher) {
            followDao.insertRemoteKeys(keys)
        }
    }

    /**
     * Takes userId before followType, unlike the DAO, and reorders the arguments when it
     * delegates.
     */
    suspend fun getRemoteKeyById(ownerId: String, userId: String, followType: FollowType): FollowRemoteKey? =
        followDao.getRemoteKeyById(ownerId, followType, userId)

    suspend fun insertFollowUserData(followData: List<FollowData>) {
        withContext(dispatcher) {
            followDao.insertFollowDatas(followData)
        }
    }
}
