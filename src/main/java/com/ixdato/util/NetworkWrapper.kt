/*
 * Runs a suspending API call on the given dispatcher and maps its outcome to a ResultWrapper: the
 * value on success, NetworkError for I/O failures and GenericError for other failures. For
 * Retrofit HTTP errors, convertErrorBody adds the status code and a message read from the JSON
 * error body.
 */
package com.ixdato.util

import java.io.IOException
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import org.json.JSONObject
import retrofit2.HttpException

suspend fun <T> safeApiCall(
    dispatcher: CoroutineDispatcher,
    apiCall: suspend () -> T
): ResultWrapper<T> {

    return withContext(dispatcher) {
        try {
            // throws exception when an API call is failed with an error response code (4xx, 5xx)
            ResultWrapper.Success(apiCall.invoke())
        } catch (throwable: Throwable) {
            throwable.printStackTrace()

            // The IOException and HttpException cases are matched first; any other throwable gives
            // a GenericError with both fields null.
            when (throwable) {
                is IOException -> ResultWrapper.NetworkError

                is HttpException -> {
                    val code = throwable.code()
                    ResultWrapper.GenericError(
                        code,
                        convertErrorBody(throwable)
                    )
                }
                else -> {
                    ResultWrapper.GenericError(null, null)
                }
            }
        }
    }

}
fun convertErrorBody(throwable: HttpException): ApiError? {
    return try {
        throwable.response()?.errorBody()?.string()?.let {
            val jsonObject= JSONObject(it)
            // The "error" key wins over "message", so {"error":"x","message":"y"} gives
            // ApiError("x", code).
            if(jsonObject.has("error")){
                ApiError(jsonObject.getString("error"), throwable.code())
            }else if(jsonObject.has("message")){
                ApiError(jsonObject.getString("message"), throwable.code())
            }else {
                ApiError("Something wrong happened", throwable.code())
            }
        }
    } catch (exception: Exception) {
        // Malformed JSON or a non-string value lands here, so the GenericError keeps only the
        // code.
        null
    }
}
