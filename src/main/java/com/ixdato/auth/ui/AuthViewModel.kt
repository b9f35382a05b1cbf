/*
 * Hilt-provided view model that holds the injected AuthRepository and declares three
 * authentication states; it has no methods of its own.
 */
package com.ixdato.auth.ui

import androidx.lifecycle.ViewModel

import com.ixdato.auth.data.source.AuthRepository

import javax.inject.Inject
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class AuthViewModel @Inject constructor(
    private val authRepository: AuthRepository
) : ViewModel() {

    enum class AuthenticationState {
        AUTHENTICATED,
        UNAUTHENTICATED,
        INVALID_AUTHENTICATION
    }


}
