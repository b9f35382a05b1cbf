/*
 * Gson-parsed reply to createPost, holding a message and the created post.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class CreatePostResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("post")
    val post: PostObj
)
