/*
 * Contract for locally stored authentication state: the login and completion flags and the user as
 * flows, the token and ids as snapshots, with suspending writes and logout.
 */
package com.ixdato.auth.data.source.local

import com.ixdato.auth.data.AppUser
import kotlinx.coroutines.flow.Flow

interface ILocalAuthSource {
    val isLoggedIn: Flow<Boolean>
    fun getToken(): String?
    val userId: String?
    val firebaseToken: String?
    val isComplete: Flow<Boolean>
    val appUser: Flow<AppUser>
    val currentUser: AppUser

    suspend fun saveUserToken(token: String)
    suspend fun saveIsComplete(isComplete: Boolean)
    suspend fun setAppUser(appUser: AppUser?)
    suspend fun logout()
}
