package com.ixdato.comment.data

import com.google.gson.annotations.SerializedName

/**
 * Data received from the server after creating a comment
 */
data class CreateCommentResponse(
    @SerializedName("message")
    val message : String,
    @SerializedName("comment")
    val comment: CommentResponse
)
