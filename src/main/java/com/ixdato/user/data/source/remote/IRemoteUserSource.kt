/*
 * Declares the network operations for users as suspend calls that return a ResultWrapper around
 * each response type, so callers branch on the wrapper rather than on raw responses. Inputs come
 * as parameter objects or plain values, unlike the per-field arguments and body types of the HTTP
 * interface.
 */
package com.ixdato.user.data.source.remote

import com.ixdato.user.data.AddInterestsResponse
import com.ixdato.user.data.BlockUserParam
import com.ixdato.user.data.BlockUserResponse
import com.ixdato.user.data.BlockedUserResponse
import com.ixdato.user.data.CompleteProfileParam
import com.ixdato.user.data.CompleteProfileResponse
import com.ixdato.user.data.DiscoverResponse
import com.ixdato.user.data.DiscoverUserParameter
import com.ixdato.user.data.InterestsParam
import com.ixdato.user.data.InterestsRes
import com.ixdato.user.data.ProfileResponse
import com.ixdato.user.data.ResetNotificationBatchCountResponse
import com.ixdato.user.data.SearchResponse
import com.ixdato.user.data.UnBlockUserParam
import com.ixdato.user.data.UpdatePasswordParam
import com.ixdato.user.data.UpdatePasswordResponse
import com.ixdato.user.data.UpdateProfileParameter
import com.ixdato.user.data.UpdateProfileResponse
import com.ixdato.user.data.VerifyProfileParam
import com.ixdato.user.data.VerifyProfileResponse
import com.ixdato.util.ResultWrapper

interface IRemoteUserSource {
    /**
     * Takes one parameter object where the HTTP discover endpoint takes four separate query
     * values.
     */
    suspend fun discoverUser(discoverUserParameter: DiscoverUserParameter): ResultWrapper<DiscoverResponse>

    /**
     * getProfile needs an explicit userId while getMyProfile takes none; both yield
     * ProfileResponse.
     */
    suspend fun getProfile(userId: String): ResultWrapper<ProfileResponse>

    suspend fun getMyProfile(): ResultWrapper<ProfileResponse>

    suspend fun searchProfile(query: String): ResultWrapper<SearchResponse>

    /**
     * Takes a bare URL string, whereas the HTTP interface expects an UpdateProfilePictureParameter
     * body.
     */
    suspend fun updateProfilePicture(url: String): ResultWrapper<UpdateProfileResponse>

    suspend fun addInterest(interestsParam: InterestsParam): ResultWrapper<AddInterestsResponse>

    suspend fun getInterests(): ResultWrapper<InterestsRes>

    suspend fun updateProfile(user: UpdateProfileParameter): ResultWrapper<UpdateProfileResponse>

    suspend fun updatePassword(updatePasswordParam: UpdatePasswordParam): ResultWrapper<UpdatePasswordResponse>

    suspend fun verifyProfile(verifyProfileParam: VerifyProfileParam): ResultWrapper<VerifyProfileResponse>

    suspend fun completeProfile(completeProfileParam: CompleteProfileParam): ResultWrapper<CompleteProfileResponse>

    suspend fun resetNotificationBatchCountResponse(): ResultWrapper<ResetNotificationBatchCountResponse>

    suspend fun blockUser(blockUserParam: BlockUserParam): ResultWrapper<BlockUserResponse>

    /**
     * Unblocking returns the same BlockUserResponse type as blocking.
     */
    suspend fun unBlockUser(unBlockUserParam: UnBlockUserParam): ResultWrapper<BlockUserResponse>

    suspend fun getBlockedUsers(): ResultWrapper<BlockedUserResponse>
}
