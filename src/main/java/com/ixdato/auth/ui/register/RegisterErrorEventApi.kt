/*
 * Wraps one ApiError in a single enum constant and exposes it through ErrorEventApi's
 * errorResource property.
 */
package com.ixdato.auth.ui.register

import com.ixdato.util.ApiError
import com.ixdato.util.ErrorEventApi

enum class RegisterErrorEventApi(val apiError: ApiError) :
    ErrorEventApi {
    Error(ApiError("", 1));

    override val errorResource: ApiError
        get() = apiError
}
