package com.ixdato.comment.data

import com.ixdato.post.data.source.MultiMediaRes
import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Comment response body from the server
 */
data class CommentResponse(
    @SerializedName("_id")
    val id : String,
    @SerializedName("comment")
    val comment: String?,
    @SerializedName("rawText")
    val rawText: String?,
    @SerializedName("multiMedia")
    val multimedia: MultiMediaRes?,
    @SerializedName("commentBy")
    val commentedBy : CommentedBy,
    @SerializedName("createdAt")
    val createdAt : Date,
    @SerializedName("mentions")
    val mentionResponse: List<MentionResponse>?
)
