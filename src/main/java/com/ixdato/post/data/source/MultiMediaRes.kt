/*
 * Gson-parsed media item whose JSON "_id" maps to id. Unlike MultiMediaParam, it has no
 * s3ObjectKey.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class MultiMediaRes(
    @SerializedName("_id")
    val id: String,
    @SerializedName("url")
    val url: String,
    @SerializedName("size")
    val size: Long,
    @SerializedName("type")
    val type: String,
    @SerializedName("length")
    val length: Long
)
