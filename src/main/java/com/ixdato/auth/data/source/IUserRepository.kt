/*
 * Declares user operations: profile lookup and listing as flows, saving and searching, blocking
 * and verification. Remote calls return ResultWrapper with a nullable payload.
 */
package com.ixdato.auth.data.source

import com.ixdato.user.data.BlockUserParam
import com.ixdato.user.data.BlockUserResponse
import com.ixdato.user.data.BlockedUserResponse
import com.ixdato.user.data.UserDetail
import com.ixdato.user.data.VerifyProfileParam
import com.ixdato.user.data.VerifyProfileResponse
import com.ixdato.util.ResultWrapper
import com.ixdato.util.State

import kotlinx.coroutines.flow.Flow

interface IUserRepository {
    suspend fun getUserById(userId: String): Flow<UserDetail?>
    suspend fun getUsers(): Flow<State<List<UserDetail>>>
    suspend fun saveMyProfile(user: UserDetail)
    /**
     * Returns nothing, so search results are not delivered through this call's return value.
     */
    suspend fun searchUser(query: String?)
    /**
     * Block and unblock take the same parameter type.
     */
    suspend fun blockUser(blockUserParam: BlockUserParam): ResultWrapper<BlockUserResponse?>
    suspend fun unBlockUser(blockUserParam: BlockUserParam): ResultWrapper<BlockUserResponse?>
    suspend fun getBlockedUsers(): ResultWrapper<BlockedUserResponse?>
    suspend fun verifyProfile(verifyProfileParam: VerifyProfileParam): ResultWrapper<VerifyProfileResponse?>
}
