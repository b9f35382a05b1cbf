/*
 * Holds one mentioned user's id, user name, full name and optional profile image.
 */
package com.ixdato.comment.data

data class MentionResponse(
    val _id: String,
    val userName: String,
    val fullName: String,
    val profileImage: String?
) {
}
