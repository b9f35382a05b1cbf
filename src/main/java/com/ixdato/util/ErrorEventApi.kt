/*
 * Like ErrorEvent, but the error is a non-null ApiError.
 */
package com.ixdato.util

interface ErrorEventApi {

    val errorResource: ApiError

}
