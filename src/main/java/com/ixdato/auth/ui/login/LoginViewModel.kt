/*
 * Keeps the email and password entered on the login screen, signs in through AuthRepository and
 * publishes each result as a one-time Event. The fragment stores values through setEmail and
 * setPassword and then calls login with the device id. Social button presses are relayed through
 * socialButtonPressed in the same event form. On success the response's token and user id are
 * saved as the app user, complete profiles are also saved to UserRepository, and an analytics
 * event is logged before the result is posted.
 */
package com.ixdato.auth.ui.login

import androidx.core.os.bundleOf
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdato.auth.data.AppUser
import com.ixdato.auth.data.AuthResponse
import com.ixdato.auth.data.DeviceInfo
import com.ixdato.auth.data.LoginParam
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.user.data.UserResponse
import com.ixdato.user.data.source.UserRepository
import com.ixdato.user.data.toUserDetail
import com.ixdato.util.AnalyticsManager
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

/**
 * Sent as deviceType in every DeviceInfo that login builds, and logged with the sign-in event.
 */
const val ANDROID_DEVICE_TYPE = "2"

@HiltViewModel
class LoginViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val userRepository: UserRepository
) : ViewModel() {
    private val _loginResponse = MutableLiveData<Event<ResultWrapper<AuthResponse>>>()

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    enum class LoginType {
        FACEBOOK,
        GOOGLE
    }

    val loginResponse: LiveData<Event<ResultWrapper<AuthResponse>>> get() = _loginResponse

    /**
     * Written with postValue, so the fragment's observer runs later on the main thread rather than
     * inside the click handler.
     */
    val socialButtonPressed = MutableLiveData<Event<LoginType>>()

    fun onSocialButtonPressed(type: LoginType) {
        socialButtonPressed.postValue(Event(type))
    }

    private val _email = MutableLiveData<String>()

    val email: LiveData<String> get() = _email

    fun setEmail(email: String) {
        _email.value = email
    }

    private val _password = MutableLiveData<String>()

    val password: LiveData<String> get() = _password

    fun setPassword(password: String) {
        _password.value = password
    }

    /**
     * Does nothing when either field was never set. Otherwise it runs in viewModelScope, so the
     * request is cancelled if the view model is cleared.
     */
    fun login(deviceId: String) {
        viewModelScope.launch {
            if (email.value != null && password.value != null) {
                login(deviceId, email.value!!, password.value!!)
            }
        }
    }

    private suspend fun login(deviceId: String, email: String, password: String) {
        // The FCM token is fetched from the repository on every login and sent with the device id.
        val deviceInfo = DeviceInfo(
            deviceId = deviceId,
            deviceType = ANDROID_DEVICE_TYPE,
            fcmToken = authRepository.getFirebaseToken()
        )
        val loginParam = LoginParam(
            email = email,
            password = password,
            deviceInfo = deviceInfo
        )
        val result = authRepository.login(loginParam)
        // Both error kinds are posted unchanged; only Success has side effects.
        when (result) {
            is ResultWrapper.GenericError -> _loginResponse.postValue(
                Event(
                    result
                )
            )
            is ResultWrapper.NetworkError -> _loginResponse.postValue(
                Event(
                    result
                )
            )
            is ResultWrapper.Success -> {
                logSignedInEvent(
                    email = email,
                    user = result.value.user,
                    deviceInfo = deviceInfo
                )
                // An incomplete profile stores only the app user with the flag false. A complete
                // one saves the user detail first and then sets the flag true. For example,
                // isComplete false gives AppUser(token, false, _id) and skips saveUser.
                if (!result.value.user.isComplete) {
                    authRepository.setAppUser(AppUser(result.value.token, false, result.value.user._id))
                } else {
                    userRepository.saveUser(result.value.user.toUserDetail())
                    authRepository.setAppUser(AppUser(result.value.token, true, result.value.user._id))
                }
                // Posted only after the storage calls above, so observers react once the app user
                // has been set.
                _loginResponse.postValue(Event(result))
            }
        }
    }

    private fun logSignedInEvent(email: String, user: UserResponse, deviceInfo: DeviceInfo) {
        // The time entry is the current epoch time in milliseconds, taken from Date().
        val loggedInExtras =
            bundleOf(
                "email" to email,
                "userId" to user._id,
                "deviceId" to deviceInfo.deviceId,
                "deviceType" to deviceInfo.deviceType,
                "fcmToken" to deviceInfo.fcmToken,
                "time" to Date().time
            )
        analyticsManager.logEvent(
            "logged_in",
            loggedInExtras
        )
    }
}
