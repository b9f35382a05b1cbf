/*
 * Gson maps the JSON "data" array to comments and "totalRecords" to totalComment, the count across
 * all pages.
 */
package com.ixdato.comment.data

import com.google.gson.annotations.SerializedName

data class CommentListResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val comments: List<CommentResponse>,
    @SerializedName("totalRecords") val totalComment: Int
)
