// Stand-in for the Facebook Login SDK (service not rebuilt; the real SDK is left out): the login
// "screen" signs in the stand-in test account at once, and its result comes back as the real one
// does, through the fragment's onActivityResult and the CallbackManager. The token handed back is
// TEST_ACCESS_TOKEN, which the stand-in server accepts at auth/facebook.
package com.facebook.login

import android.app.Activity
import android.content.Intent
import androidx.fragment.app.Fragment
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.CallbackManagerImpl
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import java.util.Date
import java.util.concurrent.TimeUnit

class LoginManager private constructor() {

    fun registerCallback(callbackManager: CallbackManager, callback: FacebookCallback<LoginResult>) {
        (callbackManager as CallbackManagerImpl).registerCallback(LOGIN_REQUEST_CODE) { resultCode, data ->
            onActivityResult(resultCode, data, callback)
        }
    }

    /** Signs in the test account and hands the result to [fragment] as an activity result. */
    fun logIn(fragment: Fragment, permissions: Collection<String>) {
        val data = Intent()
            .putExtra(EXTRA_TOKEN, TEST_ACCESS_TOKEN)
            .putExtra(EXTRA_USER_ID, TEST_USER_ID)
            .putStringArrayListExtra(EXTRA_PERMISSIONS, ArrayList(permissions))
        // This stub calls onActivityResult at once, with no login screen, while the real
        // LoginManager starts a login activity and the result comes when that activity finishes.
        @Suppress("DEPRECATION")
        fragment.onActivityResult(LOGIN_REQUEST_CODE, Activity.RESULT_OK, data)
    }

    private fun onActivityResult(resultCode: Int, data: Intent?, callback: FacebookCallback<LoginResult>) {
        val token = data?.getStringExtra(EXTRA_TOKEN)
        when {
            resultCode == Activity.RESULT_CANCELED -> callback.onCancel()
            resultCode != Activity.RESULT_OK || token == null ->
                callback.onError(FacebookException("Login failed"))
            else -> {
                val permissions = data.getStringArrayListExtra(EXTRA_PERMISSIONS)?.toSet() ?: emptySet()
                val accessToken = AccessToken(
                    token,
                    APPLICATION_ID,
                    data.getStringExtra(EXTRA_USER_ID) ?: TEST_USER_ID,
                    permissions,
                    Date(System.currentTimeMillis() + TimeUnit.DAYS.toMillis(60)),
                )
                AccessToken.setCurrentAccessToken(accessToken)
                callback.onSuccess(LoginResult(accessToken, permissions))
            }
        }
    }

    companion object {
        const val TEST_ACCESS_TOKEN = "fb-test-token"
        const val TEST_USER_ID = "1000000000000001"
        private const val APPLICATION_ID = "stand-in"
        /** The request code the real SDK uses for login (0xface). */
        private const val LOGIN_REQUEST_CODE = 64206
        private const val EXTRA_TOKEN = "com.facebook.stand-in.token"
        private const val EXTRA_USER_ID = "com.facebook.stand-in.user_id"
        private const val EXTRA_PERMISSIONS = "com.facebook.stand-in.permissions"

        private val shared by lazy { LoginManager() }

        @JvmStatic
        fun getInstance(): LoginManager = shared
    }
}
