/*
 * Represents a loading, success or error state, built through the companion factories.
 */
package com.ixdato.util

sealed class State<out T> {
    companion object {
        fun <T> loading(): Loading<T> {
            return Loading()
        }

        fun <T> success(data: T): Success<T> {
            return Success(data)
        }

        fun <T> error(error: ApiError): Error<T> {
            return Error(error)
        }
    }

    /**
     * Loading is a plain class, so two instances are never equal; check it with "is".
     */
    class Loading<T> : State<T>()

    data class Error<T>(
        val error: ApiError
    ) : State<T>()


    data class Success<T>(
        val data: T
    ) : State<T>()

}
