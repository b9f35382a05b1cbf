/*
 * Checks how safeApiCall turns a block's outcome into ResultWrapper values: a return gives
 * Success, an HttpException gives GenericError with its status and the message read from the JSON
 * body, an IOException gives NetworkError, and any other throwable gives an empty GenericError.
 */
package com.ixdato.util

import java.io.IOException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import retrofit2.HttpException
import retrofit2.Response

/** safeApiCall's mapping of failures: the error toasts of every screen rest on it. */
class NetworkWrapperTest {

    /**
     * Builds the HttpException that a failed Retrofit call throws, with the given status and a
     * JSON-typed body.
     */
    private fun httpError(code: Int, body: String) = HttpException(
        Response.error<Any>(code, body.toResponseBody("application/json".toMediaType()))
    )

    /**
     * Unconfined runs the block on the calling thread, so runBlocking returns the wrapper
     * directly.
     */
    private fun call(failure: Throwable) = runBlocking {
        safeApiCall<String>(Dispatchers.Unconfined) { throw failure }
    }

    @Test
    fun successCarriesTheValue() {
        assertEquals(ResultWrapper.Success("ok"), runBlocking { safeApiCall(Dispatchers.Unconfined) { "ok" } })
    }

    @Test
    fun httpErrorsCarryTheServersMessageAndCode() {
        assertEquals(
            ResultWrapper.GenericError(401, ApiError("expired", 401)),
            call(httpError(401, """{"message":"expired"}"""))
        )
        // "error" wins over "message"
        assertEquals(
            ResultWrapper.GenericError(422, ApiError("taken", 422)),
            call(httpError(422, """{"error":"taken","message":"other"}"""))
        )
        // A JSON body with neither "error" nor "message" still gives an ApiError, carrying
        // fallback text and the status.
        assertEquals(
            ResultWrapper.GenericError(500, ApiError("Something wrong happened", 500)),
            call(httpError(500, """{"status":false}"""))
        )
        // A body that is not JSON keeps the status but gives a null error.
        val notJson = call(httpError(502, "<html>")) as ResultWrapper.GenericError
        assertEquals(502, notJson.code)
        assertNull(notJson.error)
    }

    @Test
    fun ioFailuresAreNetworkErrorsAndOthersCarryNothing() {
        assertEquals(ResultWrapper.NetworkError, call(IOException("offline")))
        assertEquals(ResultWrapper.GenericError(null, null), call(IllegalStateException()))
    }
}
