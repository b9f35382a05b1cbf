package com.ixdato.comment.data

import com.ixdato.multimedia.MultiMediaType

/**
 * Holder class for comment multimedia file. It holds information
 * if any user uses any multimedia
 *
 * @param url  multimedia URL
 * @param size multimedia file size
 * @param type [MultiMediaType]
 * @param length [Long] media length
 */
data class CommentMultimedia(
    val url: String,
    val size: Long,
    val type: MultiMediaType,
    val length: Long
)
