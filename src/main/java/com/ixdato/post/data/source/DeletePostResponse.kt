package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

/**
 * Server reply to DELETE post/{postId}.
 */
data class DeletePostResponse(
    @SerializedName("message")
    val message: String
)
