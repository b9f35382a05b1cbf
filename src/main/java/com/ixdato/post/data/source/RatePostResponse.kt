package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

/**
 * Server reply to POST post/rate/{postId}.
 */
data class RatePostResponse(
    @SerializedName("message")
    val message: String
)
