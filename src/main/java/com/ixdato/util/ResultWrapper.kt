/*
 * Result type of safeApiCall: a Success value, a GenericError with an optional code and ApiError,
 * or NetworkError.
 */
package com.ixdato.util

sealed class ResultWrapper<out T> {
    data class Success<out T>(val value: T) : ResultWrapper<T>()
    data class GenericError(val code: Int? = null, val error: ApiError? = null) :
        ResultWrapper<Nothing>()

    object NetworkError : ResultWrapper<Nothing>()
}
