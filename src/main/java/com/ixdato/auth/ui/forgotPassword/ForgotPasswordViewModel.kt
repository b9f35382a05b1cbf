/*
 * Holds the email entered on the forgot-password screen and sends a reset request through
 * AuthRepository. The view stores the email with setEmail, then calls forgotPassword, and observes
 * forgotPasswordResponse, which receives the repository result wrapped in an Event.
 */
package com.ixdato.auth.ui.forgotPassword

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdato.auth.data.ForgotPasswordResponse
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.util.Event
import com.ixdato.util.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class ForgotPasswordViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {
    private val _email = MutableLiveData<String>()

    val email: LiveData<String> get() = _email

    val forgotPasswordResponse = MutableLiveData<Event<ResultWrapper<ForgotPasswordResponse>>>()

    fun setEmail(email: String) {
        _email.value = email
    }

    fun forgotPassword() {
        viewModelScope.launch {
            // setEmail must have run first, because the non-null assertion throws when no email
            // has been stored.
            val result = authRepository.forgotPassword(email.value!!)
            forgotPasswordResponse.postValue(Event(result))
        }
    }
}
