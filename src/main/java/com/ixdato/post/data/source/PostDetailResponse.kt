/*
 * Gson-parsed reply whose post is read from the JSON key "data", not "post".
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class PostDetailResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val post: PostObj
)
