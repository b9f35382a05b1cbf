/*
 * Merges two repository login flows into one LiveData for a splash screen, and passes two counter
 * updates through to app preferences.
 */
package com.ixdato.splash

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import com.ixdato.auth.data.source.AuthRepository
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import re.touchwa.arriva.util.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class SplashViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * Each read calls the repository again, so every access may return a new flow.
     */
    val isLoggedIn: Flow<Boolean>
        get() {
            return authRepository.isLoggedIn()
        }

    val isComplete: Flow<Boolean>
        get() = authRepository.isComplete()

    /**
     * Built once at construction; it emits only after both flows have emitted, then again whenever
     * either one changes.
     */
    val auth: LiveData<AuthComplete> = isLoggedIn.combine(isComplete) { loggedIn, isComplete ->
        AuthComplete(loggedIn, isComplete)
    }.asLiveData()

    fun setNotificationCount(){
        appPreferences.setNotificationCount()
    }

    @Throws(InterruptedException::class)
    fun setChatCount(){
        appPreferences.incrementChatCount()
    }

    data class AuthComplete(val loggedIn: Boolean, val isComplete: Boolean)
}
