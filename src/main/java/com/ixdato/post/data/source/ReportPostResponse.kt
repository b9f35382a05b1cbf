package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

/**
 * Server reply to POST post/report/{postId}.
 */
data class ReportPostResponse(
    @SerializedName("message")
    val message: String
)
