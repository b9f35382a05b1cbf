/*
 * Holds the registration form's state and turns it into calls to the auth repository and the
 * upload client. Each form field is written through its own setter into a private MutableLiveData
 * and exposed read-only. register reads those stored values, so the setters must run first.
 * Username checks, profile picture uploads and registration each run in viewModelScope and publish
 * results to separate LiveData that the screen observes.
 */
package com.ixdato.auth.ui.register

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.ixdato.auth.data.AuthResponse
import com.ixdato.auth.data.DeviceInfo
import com.ixdato.auth.data.RegisterParam
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.multimedia.Multimedia
import com.ixdato.multimedia.upload.AmazonUploadClient
import com.ixdato.util.ApiError
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper

import javax.inject.Inject

import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class RegisterViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val uploadClient: AmazonUploadClient
) : ViewModel() {

    private val _error = MutableLiveData<RegisterErrorEvent>()
    private val _usernameValidationResponse = MutableLiveData<Event<ValidateResponse>>()
    private val _registerLiveData =
        MutableLiveData<Event<ResultWrapper<AuthResponse>>>()
    /**
     * Receives every value emitted by uploadToS3Bucket, in order; postValue lets the write happen
     * off the main thread.
     */
    private val uploadWrapper = MutableLiveData<UploadWrapper<Multimedia>>()

    val error: LiveData<RegisterErrorEvent>
        get() = _error

    val usernameValidationResponse: LiveData<Event<ValidateResponse>>
        get() = _usernameValidationResponse

    val registerLiveData: LiveData<Event<ResultWrapper<AuthResponse>>>
        get() = _registerLiveData

    val uploadWrapperResponse: LiveData<UploadWrapper<Multimedia>>
        get() = uploadWrapper

    private val _fullName = MutableLiveData<String>()
    val fullName: LiveData<String>
        get() = _fullName

    fun setFullName(fullName: String?) {
        _fullName.value = fullName
    }

    private val _email = MutableLiveData<String>()
    val email: LiveData<String>
        get() = _email

    fun setEmail(email: String?) {
        _email.value = email
    }

    private val _password = MutableLiveData<String>()
    val password: LiveData<String>
        get() = _password

    fun setPassword(password: String?) {
        _password.value = password
    }

    private val _confirmPassword = MutableLiveData<String>()
    val confirmPassword: LiveData<String>
        get() = _confirmPassword

    fun setConfirmPassword(password: String?) {
        _confirmPassword.value = password
    }

    private val _profileImage = MutableLiveData<String>()
    val profileImage: LiveData<String>
        get() = _profileImage

    /**
     * Unlike the other setters this takes a non-null value; the image is the only optional field
     * register sends.
     */
    fun setProfileImage(profileImage: String) {
        _profileImage.value = profileImage
    }

    private val _userName = MutableLiveData<String>()
    val userName: LiveData<String>
        get() = _userName

    fun setUserName(userName: String?) {
        _userName.value = userName
    }

    private val _gender = MutableLiveData<String>()
    val gender: LiveData<String>
        get() = _gender

    /**
     * content carries the username when isValid is true, otherwise an error text; e.g. a
     * GenericError with message "taken" gives " taken", and a null error or message gives " null".
     */
    fun validateUsername(username: String) {
        viewModelScope.launch {
            when(val response = authRepository.validateUsername(username)) {
                is ResultWrapper.Success -> {
                    _usernameValidationResponse.value = Event(ValidateResponse(username, true))
                }
                is ResultWrapper.GenericError -> {
                    _usernameValidationResponse.value = Event(ValidateResponse(" ${response.error?.message}", false))
                }
                is ResultWrapper.NetworkError -> {
                    // Network failures carry no server message, so a fixed text is used.
                    _usernameValidationResponse.value = Event(ValidateResponse("Error", false))
                }
            }
        }

    }

    /**
     * Collection continues until the flow completes or the ViewModel is cleared, which cancels
     * viewModelScope.
     */
    fun uploadProfilePic(multimedia: Multimedia) {
        viewModelScope.launch {
            uploadClient.uploadToS3Bucket(multimedia).collect {
                uploadWrapper.postValue(it)
            }
        }
    }

    /**
     * A null or empty full name, email, password or username short-circuits to a GenericError
     * event, and the repository is not called.
     */
    fun register(deviceId: String) {
        if (fullName.value.isNullOrEmpty() ||
            email.value.isNullOrEmpty() ||
            password.value.isNullOrEmpty() ||
            userName.value.isNullOrEmpty()
        ) {
            _registerLiveData.postValue(
                Event(
                    ResultWrapper.GenericError(
                        null, ApiError("Please fill all the required details")
                    )
                )
            )

        } else {
            // The Firebase token is fetched on the caller's thread before the coroutine starts,
            // not inside it.
            val deviceInfo = DeviceInfo(deviceId, "2", authRepository.getFirebaseToken())
            // The non-null assertions rely on the emptiness check above; profileImage may be null.
            val param = RegisterParam(
                fullName = fullName.value!!,
                email = email.value!!,
                userName = userName.value!!,
                password = password.value!!,
                profileImage = profileImage.value,
                deviceInfo = deviceInfo
            )
            viewModelScope.launch {
                // Whatever the repository returns (success or error) is wrapped in Event and
                // posted unchanged.
                _registerLiveData.postValue(Event(authRepository.register(param)))
            }
        }
    }

    /**
     * Result of validateUsername, pairing the text to show with whether the name was accepted.
     */
    data class ValidateResponse(
        val content: String,
        val isValid: Boolean
    )
}
