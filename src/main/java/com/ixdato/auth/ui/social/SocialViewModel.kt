/*
 * Sends a Facebook access token or a Google ID token to the auth repository, along with the device
 * ID and the Firebase token, inside a viewModelScope coroutine. The outcome is published once on
 * socialEvent. When the response is a success and its user is complete, that user is converted and
 * saved through the user repository before the event is posted. Both send methods share
 * handleAuthResponse, so they report results the same way.
 */
package com.ixdato.auth.ui.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdato.auth.data.AuthResponse
import com.ixdato.auth.data.DeviceInfo
import com.ixdato.auth.data.FacebookParam
import com.ixdato.auth.data.GoogleParameter
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.user.data.toUserDetail
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SocialViewModel @Inject constructor(val authRepository: AuthRepository,
                                          val userRepository: UserRepository
) : ViewModel() {

    /**
     * Each result is wrapped in an Event so an observer can handle it once. Rotation re-delivers
     * the last LiveData value, and without the wrapper that would replay the outcome.
     */
    private val _socialEvent = MutableLiveData<Event<ResultWrapper<AuthResponse>>>()
    val socialEvent: LiveData<Event<ResultWrapper<AuthResponse>>>
        get() = _socialEvent

    fun sendFacebookTokenToServer(deviceId: String, accessToken: String) {
        viewModelScope.launch {
            val facebookParam = FacebookParam(accessToken = accessToken,
                deviceInfo = DeviceInfo(
                    deviceId = deviceId,
                    deviceType = "2",
                    fcmToken = authRepository.getFirebaseToken()
                )
            )

            handleAuthResponse(authRepository.sendFacebookTokenToServer(facebookParam))
        }
    }

    fun sendGoogleTokenToServer(deviceId: String, accessToken: String) {
        viewModelScope.launch {
            // The caller's accessToken argument goes into the idToken field for the Google
            // request.
            val googleParameter = GoogleParameter(idToken = accessToken,
                deviceInfo = DeviceInfo(
                    deviceId = deviceId,
                    deviceType = "2",
                    fcmToken = authRepository.getFirebaseToken()
                )
            )

            handleAuthResponse(authRepository.sendGoogleTokenToServer(googleParameter))
        }
    }


    /**
     * GenericError and NetworkError are posted unchanged. Any other ResultWrapper subtype posts
     * nothing, so observers receive no event for it.
     */
    private suspend fun handleAuthResponse(result: ResultWrapper<AuthResponse>) {
        if (result is ResultWrapper.GenericError) return _socialEvent.postValue(
            Event(
                result
            )
        )
        if (result is ResultWrapper.NetworkError) return _socialEvent.postValue(
            Event(
                result
            )
        )
        if (result is ResultWrapper.Success) {
            // An incomplete user is not saved, but the success is still posted below so the screen
            // can react.
            if (result.value.user.isComplete) {
                val userDetail = result.value.user.toUserDetail()
                userRepository.saveUser(userDetail)
            }
            // postValue delivers on the main thread. If it is called several times before that
            // happens, only the last value reaches observers.
            return _socialEvent.postValue(Event(result))
        }
    }
}
