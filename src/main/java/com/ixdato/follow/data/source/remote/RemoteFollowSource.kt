/*
 * Forwards each FollowService call through safeApiCall, together with the injected dispatcher, so
 * callers receive a ResultWrapper rather than a bare response body. The two list methods unpack a
 * FollowListParam into the service's separate userId, offset and limit arguments.
 */
package com.ixdato.follow.data.source.remote

import com.ixdato.follow.data.FollowListParam
import com.ixdato.follow.data.FollowResponse
import com.ixdato.follow.data.FollowersResponse
import com.ixdato.follow.data.FollowingsResponse
import com.ixdato.follow.data.UnFollowResponse
import com.ixdato.util.ResultWrapper
import com.ixdato.util.safeApiCall
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both dependencies come from Hilt; the FollowService instance is the singleton built in
 * FollowNetworkModule.
 */
data class RemoteFollowSource @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val followService: FollowService
) {
    suspend fun followUser(userId: String): ResultWrapper<FollowResponse> = safeApiCall(dispatcher) {
        followService.followUser(userId)
    }

    suspend fun unFollowUser(userId: String): ResultWrapper<UnFollowResponse> = safeApiCall(dispatcher) {
        followService.unFollowUser(userId)
    }

    /**
     * offset and limit are passed through unchanged, so any paging range rules come from whoever
     * builds the FollowListParam.
     */
    suspend fun getFollowers(followListParam: FollowListParam): ResultWrapper<FollowersResponse> = safeApiCall(dispatcher) {
        followService.getUserFollowers(
            userId = followListParam.userId,
            offset = followListParam.offset,
            limit = followListParam.limit,
        )
    }

    suspend fun getFollowings(followListParam: FollowListParam): ResultWrapper<FollowingsResponse> = safeApiCall(dispatcher) {
        followService.getUserFollowings(
            userId = followListParam.userId,
            offset = followListParam.offset,
            limit = followListParam.limit,
        )
    }
}
