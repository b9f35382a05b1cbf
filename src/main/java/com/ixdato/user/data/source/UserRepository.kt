/*
 * Sits between callers and two sources: a remote user source for server calls and a local user
 * source holding the stored copy of user data. Most write methods call the server first and change
 * the local store only when the returned ResultWrapper is Success, so a failed request leaves
 * local data as it was. The wrapper is then handed back to the caller unchanged. Some methods
 * touch only local data (coins, following, chat id), and some only forward to the server.
 * Discovery paging shows users from the local store while a UserRemoteMediator fills that store
 * from the remote source.
 */
package com.ixdato.user.data.source

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData

import com.ixdato.user.data.AddInterestsResponse
import com.ixdato.user.data.BlockUserParam
import com.ixdato.user.data.BlockUserResponse
import com.ixdato.user.data.BlockedUserResponse
import com.ixdato.user.data.CompleteProfileParam
import com.ixdato.user.data.CompleteProfileResponse
import com.ixdato.user.data.ContactUsParam
import com.ixdato.user.data.DeleteAccountParams
import com.ixdato.user.data.DeleteAccountResponse
import com.ixdato.user.data.InterestsParam
import com.ixdato.user.data.InterestsRes
import com.ixdato.user.data.ProfileResponse
import com.ixdato.user.data.ReportUserParam
import com.ixdato.user.data.ReportUserResponse
import com.ixdato.user.data.ResetNotificationBatchCountResponse
import com.ixdato.user.data.UnBlockUserParam
import com.ixdato.user.data.UpdatePasswordParam
import com.ixdato.user.data.UpdatePasswordResponse
import com.ixdato.user.data.UpdateProfileParameter
import com.ixdato.user.data.UpdateProfileResponse
import com.ixdato.user.data.User
import com.ixdato.user.data.UserDetail
import com.ixdato.user.data.VerifyEmailParam
import com.ixdato.user.data.VerifyEmailResponse
import com.ixdato.user.data.VerifyProfileParam
import com.ixdato.user.data.VerifyProfileResponse
import com.ixdato.user.data.toInterest
import com.ixdato.user.data.toUserDetail
import com.ixdato.user.data.source.local.LocalUserSource
import com.ixdato.user.data.source.remote.RemoteUserSource
import com.ixdato.user.ui.discover.DiscoverUserType
import com.ixdato.util.ResultWrapper
import com.ixdato.util.getApiDateString

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

import timber.log.Timber

/**
 * Both sources are injected, and the class keeps no state of its own beyond them.
 */
class UserRepository @Inject constructor(
    private val remoteUserSource: RemoteUserSource,
    private val localUserSource: LocalUserSource
) {

    /**
     * Reads only the local store, so it returns whatever was last saved by getProfile,
     * updateProfile, saveUser and the other local writes, with no server call.
     */
    fun getUserById(userId: String) = localUserSource.getUserById(userId)

    suspend fun searchUsers(query: String) = remoteUserSource.searchProfile(query)

    @OptIn(ExperimentalPagingApi::class)
    fun discoverUsers(listingType: DiscoverUserType, query: String?): Flow<PagingData<User>> {
        // Placeholders are off, so the paged list holds only rows that have actually loaded, in
        // pages of 15.
        val pagingConfig = PagingConfig(pageSize = 15, enablePlaceholders = false)
        // Items shown always come from localUserSource.getUsers filtered by listingType.name. The
        // mediator gets the same listing type and query, fetches pages remotely and writes them
        // locally, and that is how server data reaches the list.
        return Pager(
            config = pagingConfig,
            remoteMediator = UserRemoteMediator(
                listingType,
                query,
                remoteUserSource,
                localUserSource
            ),
            pagingSourceFactory = { localUserSource.getUsers(listingType.name) }
        ).flow
    }

    suspend fun updateProfileImage(
        url: String,
        userId: String
    ): ResultWrapper<UpdateProfileResponse> {
        // also runs the local update as a side effect and still returns the remote result itself.
        return remoteUserSource.updateProfilePicture(url).also {
            //saving the new profile picture to local db if the response is successfull
            if (it is ResultWrapper.Success) {
                Timber.d("the url is:$url")
                localUserSource.updateProfileImage(url, userId)
            }
        }
    }

    suspend fun deleteProfileImage(userId: String): ResultWrapper<UpdateProfileResponse> {
        return remoteUserSource.deleteProfilePicture().also {
            if (it is ResultWrapper.Success) {
                // Passing null clears the stored picture, so the local copy matches the server
                // after a successful delete.
                localUserSource.updateProfileImage(null, userId)
            }
        }
    }

    suspend fun updateProfile(user: UserDetail): ResultWrapper<UpdateProfileResponse> {
        // Missing address parts, email and dates become empty strings rather than null. For
        // example, a user with no address sends country "", state "" and city "". A null interest
        // list stays null, and present interests are sent as their ids only.
        val updateProfileParameter = UpdateProfileParameter(
            fullName = user.fullName,
            gender = user.gender,
            country = user.address?.country.orEmpty(),
            state = user.address?.state.orEmpty(),
            city = user.address?.city.orEmpty(),
            email = user.email?.email.orEmpty(),
            birthDate = user.dateOfBirth?.let { getApiDateString(it) }.orEmpty(),
            ixdatoDate = user.ixdatoDate?.let { getApiDateString(it) }.orEmpty(),
            bio = user.bio,
            interests = user.interest?.map { it.id }
        )

        return remoteUserSource.updateProfile(updateProfileParameter).also {
            if (it is ResultWrapper.Success) {
                // Saves the caller's UserDetail, not anything from the response, so the local copy
                // reflects what was sent.
                localUserSource.saveUser(user)
            }
        }
    }

    suspend fun getProfile(userId: String): ResultWrapper<ProfileResponse> {
        return remoteUserSource.getProfile(userId).also {
            if (it is ResultWrapper.Success) {
                // Converts the server's user with toUserDetail and overwrites the local copy. This
                // happens for any userId, not just the signed-in user.
                it.value.user.toUserDetail().let { user ->
                    localUserSource.saveUser(user)
                }
            }
        }
    }

    suspend fun getMyProfile(): ResultWrapper<ProfileResponse> {
        return remoteUserSource.getMyProfile().also {
            if (it is ResultWrapper.Success) {
                it.value.user.toUserDetail().let { user ->
                    localUserSource.saveUser(user)
                }
            }
        }
    }

    /**
     * Local only; the server is not told about the new count.
     */
    suspend fun updateCoinsCount(count: Int, userId: String) {
        localUserSource.updateCoinCount(count, userId)
    }

    suspend fun getUserCoinCount(userId: String) = localUserSource.getUserCoinsCount(userId)

    /**
     * Blocking, unblocking, the blocked list and reporting are forwarded to the server and not
     * mirrored in the local store.
     */
    suspend fun blockUser(blockUserParam: BlockUserParam): ResultWrapper<BlockUserResponse> {
        return remoteUserSource.blockUser(blockUserParam)
    }

    suspend fun unblockUser(unBlockUserParam: UnBlockUserParam): ResultWrapper<BlockUserResponse> {
        return remoteUserSource.unBlockUser(unBlockUserParam)
    }

    suspend fun getBlockedUsers(): ResultWrapper<BlockedUserResponse> {
        return remoteUserSource.getBlockedUsers()
    }

    suspend fun reportUser(
        userId: String,
        reportUserParam: ReportUserParam
    ): ResultWrapper<ReportUserResponse> {
        return remoteUserSource.reportUser(userId, reportUserParam)
    }

    /**
     * Local only, like updateChatId below; these keep cached rows in step after an action done
     * elsewhere.
     */
    suspend fun updateFollowingData(following: Boolean, userId: String) {
        localUserSource.updateFollowing(following, userId)
    }

    suspend fun updateChatId(chatId: String, userId: String) {
        localUserSource.updateChatId(chatId, userId)
    }

    suspend fun updatePassword(updatePasswordParam: UpdatePasswordParam): ResultWrapper<UpdatePasswordResponse> {
        return remoteUserSource.updatePassword(updatePasswordParam)
    }

    suspend fun deleteAccount(deleteAccountParams: DeleteAccountParams): ResultWrapper<DeleteAccountResponse> {
        return remoteUserSource.deleteAccount(deleteAccountParams)
    }

    suspend fun completeProfile(completeProfileParam: CompleteProfileParam): ResultWrapper<CompleteProfileResponse> {
        return remoteUserSource.completeProfile(completeProfileParam).also {
            if (it is ResultWrapper.Success) {
                it.value.user.toUserDetail().let { user ->
                    localUserSource.saveUser(user)
                }
            }
        }
    }

    /**
     * userId is used only for the local update; the server request carries just
     * verifyProfileParam.
     */
    suspend fun verifyProfile(
        userId: String,
        verifyProfileParam: VerifyProfileParam
    ): ResultWrapper<VerifyProfileResponse> {
        return remoteUserSource.verifyProfile(verifyProfileParam).also {
            if (it is ResultWrapper.Success) {
                // After a successful submission, the stored status becomes the literal "Pending"
                // until a later profile fetch overwrites it.
                localUserSource.updateProfileVerificationStatus(userId, "Pending")
            }
        }
    }

    /**
     * Returns the server's interest list without storing it locally.
     */
    suspend fun getInterest(): ResultWrapper<InterestsRes> {
        return remoteUserSource.getInterests()
            .also {
                if (it is ResultWrapper.Success) {
                }
            }
    }

    suspend fun saveUser(userDetail: UserDetail) {
        localUserSource.saveUser(userDetail)
    }

    suspend fun addInterests(
        userId: String,
        interests: List<String>
    ): ResultWrapper<AddInterestsResponse> {
        //if the user un selects the last interest we are calling this method with empty interests
        if (interests.isEmpty()) {
            // For an empty selection, the server is not called at all. Local interests are
            // cleared, and a Success built here with message "Success" and null data is returned.
            localUserSource.updateInterest(emptyList(), userId)
            return ResultWrapper.Success(AddInterestsResponse("Success", null))
        }
        return remoteUserSource.addInterest(InterestsParam(interests)).also {
            //saving the interests to local db updating local db with interests
            if (it is ResultWrapper.Success) {
                // Stores the interests the server sends back, not the ids passed in. If the
                // response data is null, null is passed on to the local update.
                localUserSource.updateInterest(it.value.data?.map { interest -> interest.toInterest() },userId)
            }
        }
    }

    suspend fun verifyEmail(verifyEmailParam: VerifyEmailParam): ResultWrapper<VerifyEmailResponse> {
        return remoteUserSource.verifyEmail(verifyEmailParam)
    }

    suspend fun contactUs(contactUsParam: ContactUsParam) =
        remoteUserSource.contactUs(contactUsParam)

    /**
     * The local badge count is reset only after the server accepts the reset, so both stay in
     * step.
     */
    suspend fun resetNotificationBatchCount(userId:String):ResultWrapper<ResetNotificationBatchCountResponse> =
        remoteUserSource.resetNotificationBatchCountResponse().also {
            //resetting the local notification badge count
            if (it is ResultWrapper.Success){
                localUserSource.resetNotificationBadgeCount(userId)
            }
        }


    /**
     * Only forwards to the server; nothing in the local store is cleared here.
     */
    suspend fun logout() = remoteUserSource.logout()
}
