package com.ixdato.util

/**
 *  This data class holds the error response from api
 *
 * @property message Error response from api
 * @property responseCode Response code of api call
 */

data class ApiError (var message: String, var responseCode: Int) {
    /**
     * This is for errors without a response code; responseCode is then 0.
     */
    constructor(message: String) :
            this(message, 0)
}
