/*
 * Keeps the profile-completion form's values in private MutableLiveData fields that the screen
 * writes through setters and reads through read-only LiveData getters. completeProfile builds a
 * request from the birth date, country and state, and sends it through UserRepository in
 * viewModelScope. The outcome is posted on completeProfileEvent as a one-shot Event, after the
 * returned completion flag is first saved through AuthRepository.
 */
package com.ixdato.user.ui.myProfile.complete

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.user.data.CompleteProfileParam
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

@HiltViewModel
class CompleteProfileViewModel @Inject constructor(
    val userRepository: UserRepository,
    val authRepository: AuthRepository
) : ViewModel() {
    /**
     * Posted with postValue from the coroutine, and wrapped in Event so that each outcome can be
     * handled once.
     */
    val completeProfileEvent = MutableLiveData<Event<CompleteProfileEvent>>()
    private val _country = MutableLiveData<String>()
    private val _countryCode = MutableLiveData<String>()
    private val _city = MutableLiveData<String>()
    private val _state = MutableLiveData<String>()
    private val _stateName = MutableLiveData<String>()
    private val _birthDate = MutableLiveData<Date>()
    private val _birthTime = MutableLiveData<Date>()
    val country: LiveData<String>
        get() = _country

    fun setCountry(country: String) {
        _country.value = country
    }

    val countryCode: LiveData<String>
        get() = _countryCode

    fun setCountryCode(countryCode: String) {
        _countryCode.value = countryCode
    }

    val city: LiveData<String>
        get() = _city

    /**
     * The argument is stored as the city, whatever its name.
     */
    fun setCity(country: String) {
        _city.value = country
    }

    val state: LiveData<String>
        get() = _state

    /**
     * A null state is accepted here, but completeProfile requires a non-null state when it runs.
     */
    fun setState(state: String?) {
        _state.value = state
    }
    val stateName: LiveData<String>
        get() = _stateName

    fun setStateName(stateName: String?) {
        _stateName.value = stateName
    }


    val birthDate: LiveData<Date>
        get() = _birthDate

    /**
     * Setters use value, so they must be called on the main thread.
     */
    fun setDateOfBirth(date: Date) {
        _birthDate.value = date
    }

    val birthTime: LiveData<Date>
        get() = _birthTime

    fun setBirthTime(date: Date) {
        _birthTime.value = date
    }

    fun completeProfile() {
        viewModelScope.launch {
            // Precondition: birthDate, country and state must be set beforehand, or the !! throws
            // NullPointerException inside the coroutine. City, stateName, birthTime and
            // countryCode are not sent.
            val param = CompleteProfileParam(birthDate.value!!, country.value!!, state.value!!)
            when (val result = userRepository.completeProfile(param)) {
                is ResultWrapper.Success -> {
                    // Store the completion flag locally before reporting success
                    val isComplete = result.value.user.isComplete
                    authRepository.completeProfile(isComplete)
                    completeProfileEvent.postValue(
                        Event(
                            CompleteProfileEvent(
                                true,
                                result.value.message
                            )
                        )
                    )
                }
                is ResultWrapper.NetworkError -> {
                    // Network failures get a fixed message instead of one from the server.
                    completeProfileEvent.postValue(Event(CompleteProfileEvent(false, "Network error")))
                }
                is ResultWrapper.GenericError -> {
                    // Concatenating with "" turns a missing error or message into the text "null".
                    completeProfileEvent.postValue(
                        Event(
                            CompleteProfileEvent(
                                false,
                                "" + result.error?.message
                            )
                        )
                    )
                }
            }
        }
    }

    /**
     * boolean is true only on success and false for both error branches, and message carries the
     * text to show.
     */
    data class CompleteProfileEvent(
        val boolean: Boolean,
        val message: String
    )
}
