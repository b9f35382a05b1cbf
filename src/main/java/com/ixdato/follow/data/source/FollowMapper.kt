/*
 * Converts API user records into cache rows, one FollowData per FollowUserRes in input order, each
 * tagged with the given owner and follow type.
 */
package com.ixdato.follow.data.source

import com.ixdato.follow.data.FollowData
import com.ixdato.follow.data.FollowType
import com.ixdato.follow.data.FollowUser
import com.ixdato.follow.data.FollowUserRes

internal fun mapApiResponseToCache(
    ownerId : String,
    followType : FollowType,
    users : List<FollowUserRes>
) : List<FollowData> {
    return users.map {
        val followUser = FollowUser(
            it.id,
            it.fullName,
            it.profileImage
        )
        // Each entry gets its own timestamp
        val now = System.nanoTime()
        FollowData(
            ownerId,
            now,
            followType,
            followUser
        )
    }
}
