/*
 * Gson fills this from a JSON attachment object, binding each property to the key named in its
 * @SerializedName; type is the only property declared nullable.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class MessageAttachmentRes(
    @SerializedName("size")
    val size: Int,
    @SerializedName("type")
    val type: String?,
    @SerializedName("width")
    val width: Int,
    @SerializedName("height")
    val height: Int,
    @SerializedName("length")
    val length: Int,
    @SerializedName("url")
    val url: String,
    @SerializedName("s3ObjectKey")
    val s3ObjectKey: String
)
