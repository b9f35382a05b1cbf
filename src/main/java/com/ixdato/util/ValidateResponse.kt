/*
 * Error is typed with Nothing, so, because T is declared out, it fits any ValidateResponse<T>.
 */
package com.ixdato.util

/**
 * Result of checking one form field: the accepted text, or a message and the field to flag.
 */
sealed class ValidateResponse<out T> {
    data class Success<out T>(val data: T) : ValidateResponse<T>()
    data class Error(val message: String, val field: FORM_FIELDS) : ValidateResponse<Nothing>()
}
