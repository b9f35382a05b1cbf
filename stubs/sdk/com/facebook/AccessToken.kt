// Stand-in for the Facebook Login SDK (service not rebuilt; the real SDK is left out): the access
// token of the stand-in login, kept in memory as the current token.
package com.facebook

import java.util.Date

class AccessToken(
    val token: String,
    val applicationId: String,
    val userId: String,
    val permissions: Set<String>,
    val expires: Date,
) {
    val isExpired: Boolean get() = Date().after(expires)

    companion object {
        @Volatile
        private var current: AccessToken? = null

        @JvmStatic
        fun getCurrentAccessToken(): AccessToken? = current

        @JvmStatic
        fun setCurrentAccessToken(accessToken: AccessToken?) {
            current = accessToken
        }
    }
}
