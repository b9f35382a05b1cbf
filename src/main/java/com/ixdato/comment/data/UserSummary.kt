package com.ixdato.comment.data

/**
 * Contains basic information about the user
 */
data class UserSummary(
    val id: String,
    val fullName: String,
    val userName: String?,
    val profileImage: String?
)
