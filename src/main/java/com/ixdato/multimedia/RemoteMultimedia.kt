/*
 * Immutable value for media reached by url, with size, duration and type.
 */
package com.ixdato.multimedia

data class RemoteMultimedia(
    val url: String,
    val size: Long,
    val duration: Long,
    val type: MultiMediaType
)
