/*
 * Describes one file attached to a contact message, in the shape Gson reads and writes.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

/**
 * Every field except url is nullable, so a missing size, type, width, height, length or
 * s3ObjectKey becomes null.
 */
data class ContactAttachment
    (
    @SerializedName("size")
    val size: Int?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("width")
    val width: Int?,
    @SerializedName("height")
    val height: Int?,
    @SerializedName("length")
    val length: Int?,
    @SerializedName("url")
    val url: String,
    @SerializedName("s3ObjectKey")
    val s3ObjectKey: String?
)
