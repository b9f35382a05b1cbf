/*
 * Adds credentials to each request passing through this OkHttp interceptor and reacts when the
 * server rejects the session. intercept attaches a Bearer header when the locally stored token is
 * non-empty, then adds a guest key header when the Firebase Remote Config value is non-empty, and
 * forwards the result down the chain. A 401 reply while a token is still stored triggers logout.
 * Logout empties the post, notification, message and follow caches, then clears the auth state and
 * relaunches MainActivity in a fresh task.
 */
package com.ixdato.di

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.ixdato.auth.data.source.local.LocalAuthSource
import com.ixdato.follow.data.source.local.LocalFollowSource
import com.ixdato.main.MainActivity
import com.ixdato.message.data.source.local.LocalMessageSource
import com.ixdato.notification.data.source.local.LocalNotificationSource
import com.ixdato.post.data.source.local.LocalPostSource
import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.ktx.remoteConfig
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

@Singleton
class TokenInterceptor @Inject constructor(
  @ApplicationContext val context: Context,
  private val localAuthSource: LocalAuthSource,
  private val localPostSource: LocalPostSource,
  private val localNotificationSource: LocalNotificationSource,
  private val localMessageSource: LocalMessageSource,
  private val localFollowSource: LocalFollowSource
) : Interceptor {

  companion object {
    const val AUTHORIZATION = "Authorization"
    const val GUEST_AUTHORIZATION_KEY = "guest-authorization"
  }

  override fun intercept(chain: Interceptor.Chain): Response {
    var originalRequest = chain.request()
    // A null or empty token leaves the request unchanged; otherwise the token is read again to
    // build the header value.
    val request = if (localAuthSource.getToken() == null || TextUtils.isEmpty(
        localAuthSource.getToken()
      )
    ) originalRequest
    else originalRequest.newBuilder()
      .addHeader(AUTHORIZATION, "Bearer ${localAuthSource.getToken()}")
      .build()
    val authorizationKey = getAuthorizationKey()
    // The guest key is added on top of the request built above, so a request can carry both
    // headers.
    originalRequest = if (!TextUtils.isEmpty(authorizationKey)) {
      request.newBuilder()
        .addHeader(GUEST_AUTHORIZATION_KEY, authorizationKey)
        .build()
    } else {
      request
    }
    val response = chain.proceed(originalRequest)
    // Not authenticated
    if (response.code == 401 && localAuthSource.getToken() != null) {
      // runBlocking holds the OkHttp worker thread until the suspending logout finishes.
      runBlocking { logout() }
    }
    return response
  }

  private fun getAuthorizationKey(): String {
    return Firebase.remoteConfig.getString("guest_access_key")
  }

  private suspend fun logout() {
    Timber.d("inside logout of token interceptor")
    localPostSource.clearAllCache()
    localNotificationSource.clearCache()
    localMessageSource.clearCache()
    localFollowSource.clearCache()
    // The auth state is cleared only after every cache has been emptied, and the activity restart
    // comes last.
    localAuthSource.logout()
    restartActivity()
  }

  private fun restartActivity() {
    val intent = Intent(context, MainActivity::class.java)
    // CLEAR_TASK together with NEW_TASK replaces the existing back stack, and NEW_TASK is required
    // when starting an activity from a non-activity context.
    intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
    context.startActivity(intent)
  }
}
