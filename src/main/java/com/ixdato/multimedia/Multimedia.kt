/*
 * Describes one media item by its local file, Uri, size, duration and optional dimensions. The
 * upload fields, object key and url are mutable.
 */
package com.ixdato.multimedia

import android.net.Uri
import java.io.File

data class Multimedia(
    val id: Long,
    var uploadId: Int?,
    var uploadFileName: String?,
    var s3ObjectKey: String,
    val name: String,
    val type: MultiMediaType,
    val file: File,
    val uri: Uri,
    val size: Long,
    val duration: Long,
    var url: String?,
    val caption: String,
    val width: Int?,
    val height: Int?
)
