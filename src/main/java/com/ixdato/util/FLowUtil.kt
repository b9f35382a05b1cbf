/*
 * Turns failures while collecting a flow into a message passed to a callback instead of a thrown
 * exception. HTTP errors have their body parsed as JSON to pull out an "error" or "message" field.
 */
package com.ixdato.util

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import org.json.JSONObject

import retrofit2.HttpException

/**
 * Values pass through unchanged; after a failure onError runs and the flow completes without
 * rethrowing.
 */
fun <T : Any> Flow<T>.handleErrors(onError: (String) -> Unit): Flow<T> = flow {
    try {
        collect { value -> emit(value) }
    } catch (throwable: HttpException) {

        val apiError: ApiError? = convertHttpErrorToReadableMessage(throwable)
        // Falls back to "Error" when there is no error body.
        onError(apiError?.message ?: "Error")
    } catch (throwable: Exception) {
        onError("Error")
    }
}

fun convertHttpErrorToReadableMessage(throwable: HttpException): ApiError? {
    return throwable.response()?.errorBody()?.let {
        val jsonObject: JSONObject = try {
            JSONObject(it.string())
        } catch (e: Exception) {
            // A body that isn't JSON returns a fixed message with the HTTP code straight from the
            // function.
            return ApiError("Something wrong happened", throwable.code())
        }
        when {
            // "error" is checked before "message", so it wins when both are present.
            jsonObject.has("error") -> ApiError(jsonObject.getString("error"), throwable.code())
            jsonObject.has("message") -> ApiError(jsonObject.getString("message"), throwable.code())
            else -> ApiError("Something wrong happened", throwable.code())
        }
    }
}
