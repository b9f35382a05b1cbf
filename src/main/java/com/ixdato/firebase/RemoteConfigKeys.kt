/*
 * Names Remote Config parameter keys as compile-time string constants for lookups elsewhere.
 */
package com.ixdato.firebase

class RemoteConfigKeys {
    companion object {
        const val forceNotification = "android_force_notification"
        const val hotlineConnectDuration = "hotline_connect_duration"
        const val guestAccessKey = "guest_access_key"
    }
}
