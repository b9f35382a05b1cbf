/*
 * Pairs a FollowUser with owner, list type and update time.
 */
package com.ixdato.follow.data

data class FollowData(
    val ownerId: String,
    val updateTime: Long,
    val followType: FollowType,
    val user: FollowUser
)
