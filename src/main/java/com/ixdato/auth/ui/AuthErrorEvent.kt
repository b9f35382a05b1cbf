/*
 * Auth failure kinds: generic, with optional code and ApiError, or network.
 */
package com.ixdato.auth.ui

import com.ixdato.util.ApiError

sealed class AuthErrorEvent {

    data class GenericError(val code: Int? = null, val error: ApiError? = null) : AuthErrorEvent()

    object NetworkError : AuthErrorEvent()
}
