/*
 * Requests one follow list page for a user by offset and limit.
 */
package com.ixdato.follow.data

data class FollowListParam(
    val userId: String,
    val followAction: FollowType,
    val offset: Int,
    val limit: Int
)
