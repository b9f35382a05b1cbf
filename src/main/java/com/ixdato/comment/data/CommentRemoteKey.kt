/*
 * Links a comment and its post to nullable next and previous page keys.
 */
package com.ixdato.comment.data

data class CommentRemoteKey(
    val commentId: String,
    val postId: String,
    val nextKey: Int?,
    val prevKey: Int?
)
