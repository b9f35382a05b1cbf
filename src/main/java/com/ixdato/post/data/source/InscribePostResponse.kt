package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

/**
 * Server reply to PUT post/inscribe/{postId}.
 */
data class InscribePostResponse(
    @SerializedName("message")
    val message: String
)
