/*
 * Holds a user's ID, full name and profile image string.
 */
package com.ixdato.follow.data

data class FollowUser(
    val userId: String,
    val fullName: String,
    val profileImage: String
)
