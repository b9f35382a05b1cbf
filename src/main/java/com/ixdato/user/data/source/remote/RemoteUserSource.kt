/*
 * Exposes user-account network operations as suspend functions, each of which delegates one call
 * on the injected UserService to safeApiCall. Every method passes the same injected dispatcher and
 * a lambda making exactly one UserService call, so each method's inferred return type is whatever
 * safeApiCall yields for that call. Apart from its two constructor dependencies, the class holds
 * no state, and its methods need no particular call order.
 */
package com.ixdato.user.data.source.remote

import com.ixdato.user.data.BlockUserParam
import com.ixdato.user.data.CompleteProfileParam
import com.ixdato.user.data.ContactUsParam
import com.ixdato.user.data.DeleteAccountParams
import com.ixdato.user.data.DiscoverUserParameter
import com.ixdato.user.data.InterestsParam
import com.ixdato.user.data.ReportUserParam
import com.ixdato.user.data.UnBlockUserParam
import com.ixdato.user.data.UpdatePasswordParam
import com.ixdato.user.data.UpdateProfileParameter
import com.ixdato.user.data.UpdateProfilePictureParameter
import com.ixdato.user.data.VerifyEmailParam
import com.ixdato.user.data.VerifyProfileParam
import com.ixdato.util.safeApiCall

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both dependencies arrive through the injected constructor, and every method below hands the
 * single dispatcher to safeApiCall.
 */
class RemoteUserSource @Inject constructor(
    private val dispatcher: CoroutineDispatcher,
    private val userService: UserService
) {

    suspend fun searchProfile(query: String) = safeApiCall(dispatcher) {
        userService.searchUser(query)
    }

    /**
     * Unpacks the parameter object into four positional arguments in the order listingType, query,
     * offset, limit, so this order must match the UserService.discoverUser signature.
     */
    suspend fun discoverUser(discoverUserParameter: DiscoverUserParameter) = safeApiCall(dispatcher) {
        userService.discoverUser(
            discoverUserParameter.listingType,
            discoverUserParameter.query,
            discoverUserParameter.offset,
            discoverUserParameter.limit
        )
    }

    /**
     * Here and in most methods below, the parameter object is forwarded unchanged as the service
     * argument.
     */
    suspend fun completeProfile(completeProfileParam: CompleteProfileParam) =
        safeApiCall(dispatcher) { userService.completeProfile(completeProfileParam) }

    suspend fun getProfile(userId: String) =
        safeApiCall(dispatcher) { userService.getProfile(userId) }

    suspend fun getMyProfile() =
        safeApiCall(dispatcher) { userService.getMyProfile() }

    suspend fun updateProfile(updateProfileParameter: UpdateProfileParameter) = safeApiCall(dispatcher) {
        userService.updateProfile(updateProfileParameter)
    }

    /**
     * Wraps the possibly null url in UpdateProfilePictureParameter, and a null url is passed
     * through rather than rejected here.
     */
    suspend fun updateProfilePicture(url: String?) = safeApiCall(dispatcher) {
        userService.updateProfilePicture(UpdateProfilePictureParameter(url))
    }

    suspend fun deleteProfilePicture() = safeApiCall(dispatcher){
        userService.deleteProfilePicture()
    }

    suspend fun blockUser(blockUserParam: BlockUserParam) =
        safeApiCall(dispatcher) { userService.blockUser(blockUserParam) }

    suspend fun unBlockUser(unBlockUserParam: UnBlockUserParam) =
        safeApiCall(dispatcher) { userService.unBlockUser(unBlockUserParam) }

    suspend fun getBlockedUsers() =
        safeApiCall(dispatcher) { userService.getBlockedUsers() }

    /**
     * The target user id travels as its own argument, separate from the report body.
     */
    suspend fun reportUser(userId: String, reportUserParam: ReportUserParam) =
        safeApiCall(dispatcher) { userService.reportUser(userId, reportUserParam) }

    suspend fun updatePassword(updatePasswordParam: UpdatePasswordParam) =
        safeApiCall(dispatcher) { userService.updatePassword(updatePasswordParam) }

    suspend fun deleteAccount(deleteAccountParams: DeleteAccountParams) =
        safeApiCall(dispatcher) { userService.deleteAccount(deleteAccountParams) }

    suspend fun verifyProfile(verifyProfileParam: VerifyProfileParam) =
        safeApiCall(dispatcher) { userService.verifyProfile(verifyProfileParam) }

    suspend fun getInterests() =
        safeApiCall(dispatcher) { userService.getInterests() }

    /**
     * Forwards to the service method addInterests with the whole InterestsParam.
     */
    suspend fun addInterest(interestsParam: InterestsParam) =
        safeApiCall(dispatcher) { userService.addInterests(interestsParam) }

    /**
     * Takes no arguments and calls resetNotificationBatchCount on the service.
     */
    suspend fun resetNotificationBatchCountResponse(
    ) = safeApiCall(dispatcher) { userService.resetNotificationBatchCount() }

    suspend fun verifyEmail(verifyEmailParam: VerifyEmailParam) =
        safeApiCall(dispatcher) { userService.verifyEmail(verifyEmailParam) }

    suspend fun contactUs(contactUsParam: ContactUsParam) =
        safeApiCall(dispatcher) { userService.contactUs(contactUsParam) }

    /**
     * Only the remote logout call is made here; no local session data is touched by this method.
     */
    suspend fun logout() =
        safeApiCall(dispatcher) { userService.logout() }
}
