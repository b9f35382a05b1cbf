/*
 * Stores nullable next and previous page keys per owner, user and type.
 */
package com.ixdato.follow.data

data class FollowRemoteKey(
    val ownerId: String,
    val userId: String,
    val nextKey: Int?,
    val prevKey: Int?,
    val followType: FollowType
)
