/*
 * One media item in CreatePostParam.multimedia, serialized by Gson. Unlike MultiMediaRes, it
 * carries s3ObjectKey and has no id.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class MultiMediaParam(
    @SerializedName("url")
    val url: String,
    @SerializedName("size")
    val size: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("s3ObjectKey")
    val s3ObjectKey: String,
    @SerializedName("length")
    val length: Long
)
