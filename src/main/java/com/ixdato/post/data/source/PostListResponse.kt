/*
 * Gson maps a post list reply: message, posts from data, and total record count.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class PostListResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val postList: List<PostObj>,
    @SerializedName("totalRecords")
    val totalPosts: Int
)
