/*
 * Separates the viewer's own follower lists from another user's lists.
 */
package com.ixdato.follow.data

enum class FollowType {
    MY_FOLLOWERS, MY_FOLLOWINGS, USER_FOLLOWERS, USER_FOLLOWINGS
}
