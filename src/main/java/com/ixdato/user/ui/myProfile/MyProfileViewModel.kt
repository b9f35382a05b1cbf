package com.ixdato.user.ui.myProfile

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.user.data.UpdateProfileResponse
import com.ixdato.user.data.UserDetail
import com.ixdato.user.data.UserEmail
import com.ixdato.user.data.VerifyEmailParam
import com.ixdato.user.data.VerifyEmailResponse
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import com.ixdato.util.getLocalServerString
import com.ixdato.util.getServerDate

import dagger.hilt.android.lifecycle.HiltViewModel

import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
class MyProfileViewModel @Inject constructor(
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository
) : ViewModel() {

    /**
     * Init blocks and initializers run in declaration order, so this launch runs before user,
     * _userDetail and the fields below exist. The launched body must not read them.
     */
    init {
        getMyProfile()
    }

    /**
     * [_updateProfileResponse] is [LiveData] object used to observe the update profile
     * response in the [UI] layer.
     */
    private var _updateProfileResponse = MutableLiveData<Event<ResultWrapper<UpdateProfileResponse>>>()
    fun getUpdateProfileResponse(): LiveData<Event<ResultWrapper<UpdateProfileResponse>>> = _updateProfileResponse
    //DataSource
    private val user = authRepository.getCurrentUser()
    private val _userDetail: Flow<UserDetail?> = userRepository.getUserById(user.userId)
    val userDetail: LiveData<UserDetail?> = _userDetail.asLiveData()

    fun getUserDetail(id: String?): Flow<UserDetail?> {
        // A null or empty id falls back to the signed-in user's profile.
        return if (id.isNullOrEmpty()) userRepository.getUserById(user.userId)
        else userRepository.getUserById(id)
    }

    /**
     * [getMyProfile] asks the repository to load the current user's profile.
     */
    private fun getMyProfile() = viewModelScope.launch {
        userRepository.getMyProfile()
    }

    private val _email = MutableLiveData<String>()
    private val _fullName = MutableLiveData<String>()
    private val _gender = MutableLiveData<String>()
    private val _country = MutableLiveData<String>()
    private val _state = MutableLiveData<String>()
    private val _city = MutableLiveData<String>()
    val fullName: LiveData<String>
        get() = _fullName
    private val _bio = MutableLiveData<String>()
    private val _birthDate = MutableLiveData<Date>()
    val email: LiveData<String>
        get() = _email

    /**
     * [updateProfile] to update [UserDetail] for provided input data.
     */
    fun updateProfile() = viewModelScope.launch {
        // first() takes one snapshot of the stored profile. Edits from other sources after this
        // point are not merged.
        val userDetail = _userDetail.first()
        userDetail ?: return@launch
        // Only fields whose LiveData holds a non-null value overwrite the snapshot. Untouched
        // fields are sent back with their stored values.
        _fullName.value?.let {
            userDetail.fullName = it
        }
        _email.value?.let {
            userDetail.email = UserEmail(it, false)
        }
        _gender.value?.let {
            userDetail.gender = it
        }
        _country.value?.let {
            // When address is null, the country, state and city edits are dropped without notice.
            userDetail.address?.country = it
        }
        _state.value?.let {
            userDetail.address?.state = it
        }
        _city.value?.let {
            userDetail.address?.city = it
        }
        _bio.value?.let {
            userDetail.bio = it
        }
        _birthDate.value?.let {
            // dateOfBirth and ixdatoDate both come from the same date, so they are always set
            // together.
            userDetail.dateOfBirth = it
            userDetail.ixdatoDate = getServerDate(date = getLocalServerString(it))
        }
        val response = userRepository.updateProfile(userDetail)
        _updateProfileResponse.value = Event(response)
    }

    /**
     * [setDateOfBirth] to update [_birthDate] required for [UI] layer to update profile.
     */
    fun setDateOfBirth(date: Date) {
        _birthDate.value = date
    }

    /**
     * Unlike setGender and the other setters, a null here clears a pending edit. updateProfile
     * then leaves the stored value unchanged.
     */
    fun setEmail(email: String?) {
        _email.value = email
    }

    fun setFullName(fullName: String?) {
        _fullName.value = fullName
    }

    /**
     * [setGender] to update [_gender] required for [UI] layer to update profile.
     */
    fun setGender(gender: String?) {
        // A null is ignored, so an earlier pending value is kept.
        gender?.let {
            _gender.value = it
        }
    }

    /**
     * [setCountry] to update [_country] required for [UI] layer to update profile.
     */
    fun setCountry(country: String?) {
        country?.let{
            _country.value = it
        }
    }

    /**
     * [setState] to update [_state] required for [UI] layer to update profile.
     */
    fun setState(state: String?) {
        state?.let {
            _state.value = it
        }
    }

    /**
     * [setCity] to update [_city] required for [UI] layer to update profile.
     */
    fun setCity(city: String?) {
        city?.let {
            _city.value = it
        }
    }

    fun setBio(bio: String?) {
        bio?.let {
            _bio.value = bio
        }
    }

    // Verify email
    private val _verifyEmailResponse = MutableLiveData<Event<ResultWrapper<VerifyEmailResponse>>>()
    val verifyEmailResponse: LiveData<Event<ResultWrapper<VerifyEmailResponse>>>
        get() = _verifyEmailResponse

    /**
     * [verifyEmail] to verify email address.
     */
    fun verifyEmail(email: String) {
        viewModelScope.launch {
            val param = VerifyEmailParam(email)
            val response = userRepository.verifyEmail(param)
            // postValue is used here, while updateProfile assigns value directly. Either way
            // observers receive the result.
            _verifyEmailResponse.postValue(Event(response))
        }
    }

}
