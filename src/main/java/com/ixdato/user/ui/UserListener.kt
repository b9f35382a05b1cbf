/*
 * Callback contract through which user rows report profile taps, messaging and follow or unfollow
 * actions.
 */
package com.ixdato.user.ui

import com.ixdato.user.data.User

interface UserListener {
    fun userProfileClicked(userId: String)
    fun messageUser(user: User)
    fun followUser(userId: String)
    fun unfollowUser(userId: String)
}
