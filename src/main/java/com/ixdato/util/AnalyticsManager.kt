/*
 * Wraps the Firebase Analytics instance in an application-wide Hilt singleton, so callers set the
 * user id and user properties and log events or screen views through one injected object.
 */
package com.ixdato.util

import android.content.Context
import android.os.Bundle

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import dagger.hilt.android.qualifiers.ApplicationContext

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class AnalyticsManager @Inject constructor(
        @ApplicationContext val context: Context
) {

    // Obtain the FirebaseAnalytics instance.
    private val firebaseAnalytics: FirebaseAnalytics = Firebase.analytics

    fun setUserId(id: String?) = firebaseAnalytics.setUserId(id)

    /**
     * Stores the enum constant's name under the user_status user property.
     */
    fun setUserStatus(status: UserAnalyticsStatus) = setUserProperty("user_status", status.name)

    /**
     * Builds a bundle with the screen name and class and logs it as the standard screen_view
     * event.
     */
    fun logScreen(name: String, className: String) {
        Bundle().apply {
            putString(FirebaseAnalytics.Param.SCREEN_NAME, name)
            putString(FirebaseAnalytics.Param.SCREEN_CLASS, className)
        }.also {
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.SCREEN_VIEW, it)
        }
    }

    fun logEvent(name: String, params: Bundle?) = firebaseAnalytics.logEvent(name, params)

    fun setUserProperty(name: String, value: String) =
            firebaseAnalytics.setUserProperty(name, value)


}
