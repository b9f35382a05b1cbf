package com.ixdato.comment.data

import com.google.gson.annotations.SerializedName

/**
 * Server reply to DELETE comment/{commentId}.
 */
data class DeleteCommentResponse(
    @SerializedName("message")
    val message: String
)
