/*
 * Upload outcome as a sealed type: a value, an error message, or optional per-file progress.
 */
package com.ixdato.util

sealed class UploadWrapper<out T> {
    data class Success<out T>(val value: T) : UploadWrapper<T>()
    data class Error(val error: String) : UploadWrapper<Nothing>()
    data class Progress(val fileId: Int? = null, val fileProgress: Int? = null) : UploadWrapper<Nothing>()
}
