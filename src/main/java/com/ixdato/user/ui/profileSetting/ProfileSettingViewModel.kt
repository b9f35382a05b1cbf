/*
 * Builds the data for a profile settings screen and runs its account actions. On creation it reads
 * the signed-in user once and publishes a header row, then one body row per SettingType; the
 * verification row's title, tag and clickability come from the user's verification status. Other
 * actions (listing or unblocking blocked users, changing the password, deleting the account,
 * logging out) each launch a repository call in viewModelScope and post the ResultWrapper to their
 * own LiveData. Logout is the exception: on success it logs an analytics event and clears cached
 * data instead of posting.
 */
package com.ixdato.user.ui.profileSetting

import androidx.annotation.StringRes
import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ixdato.R
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.follow.data.source.FollowRepository
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.notification.data.source.NotificationRepository
import com.ixdato.post.data.source.PostRepository
import com.ixdato.user.data.BlockUserResponse
import com.ixdato.user.data.BlockedUserResponse
import com.ixdato.user.data.DeleteAccountParams
import com.ixdato.user.data.DeleteAccountResponse
import com.ixdato.user.data.LogoutResponse
import com.ixdato.user.data.UnBlockUserParam
import com.ixdato.user.data.UpdatePasswordParam
import com.ixdato.user.data.UpdatePasswordResponse
import com.ixdato.user.data.VerificationStatus
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.AnalyticsManager
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class ProfileSettingViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val postRepository: PostRepository,
    private val messageRepository: MessageRepository,
    private val followRepository: FollowRepository,
    private val notificationRepository: NotificationRepository
) : ViewModel() {

    /**
     * Field-injected, so it is set only after the constructor has run. It must be set before a
     * logout succeeds, because reading an unset lateinit property throws.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager
    private val _settings = MutableLiveData<List<ProfileSettingUiModel>>()
    val settings: LiveData<List<ProfileSettingUiModel>>
        get() = _settings

    /**
     * viewModelScope starts this body on the main thread before the constructor returns, so
     * _settings must stay declared above this block. This block looks up the current user itself
     * and does not use the later user property.
     */
    init {
        viewModelScope.launch {
            val currentUser = authRepository.getCurrentUser()
            val settingTypes = SettingType.values()
            // first() takes only the first emission, so later changes to the user do not rebuild
            // the list. If that emission is null, settings is never assigned and observers receive
            // nothing.
            val data = userRepository.getUserById(currentUser.userId).first()
            data?.let { user ->
                _settings.value = listOf(
                    ProfileSettingUiModel.Header(
                        profileImage = user.profileImage,
                        username = user.fullName,
                        tag = user.address?.country ?: "IxdaTo",
                        verificationStatus = user.verifyStatus
                    )
                ) + settingTypes.map {
                    // Rows follow the declaration order of SettingType. A null status is treated
                    // as NOT_INITIATED here, while the header keeps the raw null.
                    ProfileSettingUiModel.Body(
                        getTypeSetting(
                            it,
                            user.verifyStatus ?: VerificationStatus.NOT_INITIATED
                        )
                    )
                }

            }

        }
    }

    private fun getTypeSetting(
        type: SettingType,
        verificationStatus: VerificationStatus
    ): UserProfileSetting {
        return when (type) {
            SettingType.VERIFICATION -> {
                // True for both PENDING and VERIFIED. For example, VERIFIED gives the pending
                // title, the verified tag and clickable false. REJECTED gives the plain verify
                // title, the rejected tag and clickable true.
                val isVerificationPending =
                    (verificationStatus == VerificationStatus.PENDING || verificationStatus == VerificationStatus.VERIFIED)
                UserProfileSetting(
                    type = type,
                    icon = R.drawable.ic_verify,
                    bgColor = R.color.colorVerify,
                    title = if (isVerificationPending) R.string.setting_verify_pending else R.string.setting_verify,
                    tag = getVerifyStatusTag(verificationStatus),
                    clickable = isVerificationPending.not(),
                )
            }
            // Every row other than verification has a fixed title and tag and is always clickable.
            SettingType.SECURITY -> UserProfileSetting(
                type = type,
                icon = R.drawable.ic_security,
                bgColor = R.color.colorSecurity,
                title = R.string.setting_security,
                tag = R.string.setting_security_tag,
                clickable = true
            )
            SettingType.PRIVACY -> UserProfileSetting(
                type = type,
                icon = R.drawable.ic_privacy,
                bgColor = R.color.colorPrivacy,
                title = R.string.setting_privacy,
                tag = R.string.setting_privacy_tag,
                clickable = true
            )
            SettingType.HELP -> UserProfileSetting(
                type = type,
                icon = R.drawable.ic_help,
                bgColor = R.color.colorHelp,
                title = R.string.setting_help,
                tag = R.string.setting_help_tag,
                clickable = true
            )
            SettingType.RATE -> UserProfileSetting(
                type = type,
                icon = R.drawable.ic_profile_setting_rate,
                bgColor = R.color.colorRate,
                title = R.string.setting_rate,
                tag = R.string.setting_rate_tag,
                clickable = true
            )
            SettingType.ABOUT -> UserProfileSetting(
                type = type,
                icon = R.drawable.ic_profile_setting_about,
                bgColor = R.color.colorInfo,
                title = R.string.setting_about,
                tag = R.string.setting_about_tag,
                clickable = true
            )
        }
    }

    @StringRes
    private fun getVerifyStatusTag(status: VerificationStatus): Int {
        // The when is used as a value and has no else branch, so it has to cover every
        // VerificationStatus value.
        return when (status) {
            VerificationStatus.NOT_INITIATED -> R.string.setting_verify_tag
            VerificationStatus.VERIFIED -> R.string.setting_verified_tag
            VerificationStatus.PENDING -> R.string.setting_verify_tag_pending
            VerificationStatus.REJECTED -> R.string.setting_verify_rejected_tag
        }
    }

    /**
     * Read once while the object is built. Logout analytics later reuse this same userId.
     */
    private val user = authRepository.getCurrentUser()

    /**
     * Unlike settings, this observes every emission of the user for as long as it is observed.
     */
    val appUser = userRepository.getUserById(user.userId).asLiveData()

    private val _blockedUsers = MutableLiveData<ResultWrapper<BlockedUserResponse>>()
    val blockedUsers: LiveData<ResultWrapper<BlockedUserResponse>>
        get() = _blockedUsers

    /**
     * postValue hands the result to the main thread. If several results are posted before
     * delivery, observers see only the last.
     */
    fun getBlockedUsers() {
        viewModelScope.launch {
            val response = userRepository.getBlockedUsers()
            _blockedUsers.postValue(response)
        }
    }

    private val _unblockUserResponse = MutableLiveData<Event<ResultWrapper<BlockUserResponse>>>()
    val unBlockUserResponse: LiveData<Event<ResultWrapper<BlockUserResponse>>>
        get() = _unblockUserResponse

    /**
     * Each call posts a new Event, whether or not the repository call succeeded.
     */
    fun unBlockedUser(userId: String) {
        viewModelScope.launch {
            val params = UnBlockUserParam(userId)
            val response = userRepository.unblockUser(params)
            _unblockUserResponse.postValue(Event(response))
        }
    }

    private val _updatePasswordResponse =
        MutableLiveData<Event<ResultWrapper<UpdatePasswordResponse>>>()
    val updatePasswordResponse: LiveData<Event<ResultWrapper<UpdatePasswordResponse>>>
        get() = _updatePasswordResponse

    /**
     * The parameters pass to the repository unchanged; nothing here checks them.
     */
    fun updatePassword(updatePasswordParam: UpdatePasswordParam) {
        viewModelScope.launch {
            val response = userRepository.updatePassword(updatePasswordParam)
            _updatePasswordResponse.postValue(Event(response))
        }
    }

    private val _deleteAccountResponse = MutableLiveData<Event<ResultWrapper<DeleteAccountResponse>>>()
    val deleteAccountResponse: LiveData<Event<ResultWrapper<DeleteAccountResponse>>>
        get() = _deleteAccountResponse

    fun deleteAccount(deleteAccountParams: DeleteAccountParams) {
        viewModelScope.launch {
            val response = userRepository.deleteAccount(deleteAccountParams)
            _deleteAccountResponse.postValue(Event(response))
        }
    }

    private val _logoutResponse = MutableLiveData<Event<ResultWrapper<LogoutResponse>>>()
    val logoutResponse: LiveData<Event<ResultWrapper<LogoutResponse>>>
        get() = _logoutResponse

    /**
     * Only non-Success results reach logoutResponse. A Success is handled entirely by the two
     * calls below, and observers are not notified of it.
     */
    fun logout() {
        viewModelScope.launch {
            val response = userRepository.logout()
            // The sign-out event is logged before any data is cleared, using the userId read at
            // construction.
            if (response is ResultWrapper.Success) {
                logSignOutEvent(user.userId)
                clearAllUserData(response)
            } else {
                _logoutResponse.postValue(Event(response))
            }
        }
    }

    /**
     * The bundle holds the userId and the current time in epoch milliseconds.
     */
    private fun logSignOutEvent(userId: String){
        val params = bundleOf(
            "userId" to userId,
            "time" to Date().time
        )
        analyticsManager.logEvent("logged_out", params)
    }

    /**
     * The four cache clears run before the auth logout. If any call throws, the steps after it are
     * skipped and the auth session stays. The res argument is not read.
     */
    private suspend fun clearAllUserData(res: ResultWrapper<LogoutResponse>) {
        postRepository.clearAllCache()
        messageRepository.clearCache()
        followRepository.clearCache()
        notificationRepository.clearCache()
        authRepository.logout()
    }

    /**
     * The init block maps values(), so reordering these entries reorders the body rows and adding
     * one adds a row. getTypeSetting must then also handle the new entry.
     */
    enum class SettingType {
        VERIFICATION,
        SECURITY,
        PRIVACY,
        HELP,
        RATE,
        ABOUT
    }

    /**
     * Header carries the user's image, name, country tag (with a fixed fallback) and raw status.
     * The list built in this class contains only Header and Body rows.
     */
    sealed class ProfileSettingUiModel {
        data class Header(
            val profileImage: String?,
            val username: String,
            val tag: String,
            val verificationStatus: VerificationStatus?
        ) : ProfileSettingUiModel()

        data class Body(val userProfileSetting: UserProfileSetting) : ProfileSettingUiModel()
        data class BodyInvite(val userProfileSetting: UserProfileSetting) : ProfileSettingUiModel()
        object Divider : ProfileSettingUiModel()
    }
}
