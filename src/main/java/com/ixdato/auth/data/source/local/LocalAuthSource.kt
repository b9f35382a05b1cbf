/*
 * Implements ILocalAuthSource by forwarding every read and write to AppPreferences; each custom
 * getter re-reads preferences on every access, so callers get a fresh value or a new flow each
 * time.
 */
package com.ixdato.auth.data.source.local

import com.ixdato.auth.data.AppUser
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.conflate
import kotlinx.coroutines.flow.flowOn
import re.touchwa.arriva.util.AppPreferences
import javax.inject.Inject

class LocalAuthSource @Inject constructor(
    private val appPreferences: AppPreferences,
    private val dispatcher: CoroutineDispatcher
): ILocalAuthSource {
    /**
     * Only this flow is moved to the injected dispatcher for upstream work, and conflate keeps
     * just the latest flag when a collector lags, so quick login/logout toggles may skip
     * intermediate values.
     */
    override val isLoggedIn: Flow<Boolean>
        get() = appPreferences.isLoggedIn.flowOn(dispatcher).conflate()
    override fun getToken(): String? = appPreferences.token
    override val userId: String?
        get() = appPreferences.getUserId()
    override val firebaseToken: String?
        get() = appPreferences.firebaseToken
    override val isComplete: Flow<Boolean>
        get() = appPreferences.getIsComplete()
    override val appUser: Flow<AppUser>
        get() = appPreferences.appUser
    override val currentUser: AppUser
        get() = appPreferences.getCurrentUser()

    override suspend fun saveUserToken(token: String) {
        appPreferences.setUserToken(token)
    }

    override suspend fun saveIsComplete(isComplete: Boolean) {
        appPreferences.setIsComplete(isComplete)
    }

    override suspend fun setAppUser(appUser: AppUser?) {
        appPreferences.setAppUser(appUser)
    }

    override suspend fun logout() = appPreferences.logout()
}
