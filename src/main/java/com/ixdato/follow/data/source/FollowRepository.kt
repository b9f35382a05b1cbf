/*
 * Exposes a follow list as a paged flow that is read from the local cache and filled from the
 * network by FollowRemoteMediator. It also forwards cache clearing to the local source and follow
 * or unfollow calls to the remote source.
 */
package com.ixdato.follow.data.source

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ixdato.follow.data.FollowData
import com.ixdato.follow.data.FollowResponse
import com.ixdato.follow.data.FollowType
import com.ixdato.follow.data.UnFollowResponse
import com.ixdato.follow.data.source.local.LocalFollowSource
import com.ixdato.follow.data.source.remote.RemoteFollowSource
import com.ixdato.util.ResultWrapper

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class FollowRepository @Inject constructor(
    private val remoteFollowSource: RemoteFollowSource,
    private val localFollowSource: LocalFollowSource
) {

    @OptIn(ExperimentalPagingApi::class)
    fun getFollowUserData(userId: String, followType: FollowType): Flow<PagingData<FollowData>> {
        // Each call builds a new pager and mediator. The pageSize of 20 becomes the limit of every
        // remote request, and the factory supplies a fresh cache-backed source after each
        // invalidation.
        return Pager(
            config = PagingConfig(pageSize = 20, enablePlaceholders = false),
            remoteMediator = FollowRemoteMediator(remoteFollowSource, localFollowSource, followType, userId),
            pagingSourceFactory = { localFollowSource.getUserFollowData(userId, followType) }
        ).flow
    }


    suspend fun clearCache() {
        localFollowSource.clearCache()
    }

    /**
     * Follow and unfollow go straight to the remote source and do not update cached lists here.
     */
    suspend fun followUser(userId: String): ResultWrapper<FollowResponse> = remoteFollowSource.followUser(userId)

    suspend fun unFollowUser(userId: String): ResultWrapper<UnFollowResponse> = remoteFollowSource.unFollowUser(userId)

}
