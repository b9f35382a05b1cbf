/*
 * Defines local storage for users: a paged listing, clearing, saving and observing one user's
 * detail by id, and updating the follow flag and notification badge count.
 */
package com.ixdato.user.data.source.local

import androidx.paging.PagingSource
import com.ixdato.user.data.User
import com.ixdato.user.data.UserDetail
import kotlinx.coroutines.flow.Flow

interface ILocalUserSource {
    fun getUsers(): PagingSource<Int, User>

    suspend fun clearUsers()

    suspend fun saveUser(user: UserDetail)

    fun getUserById(userId: String): Flow<UserDetail?>

    suspend fun updateFollowing(following: Boolean, userId: String)

    suspend fun resetNotificationBadgeCount(userId: String)
}
