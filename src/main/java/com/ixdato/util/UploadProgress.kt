/*
 * Generic sealed result whose only case, Success, carries a value.
 */
package com.ixdato.util

sealed class UploadProgress<T> {
    data class Success<T>(val value: T) : UploadProgress<T>()
}
