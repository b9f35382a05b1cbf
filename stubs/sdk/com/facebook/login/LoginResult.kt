// Stand-in for the Facebook Login SDK (service not rebuilt): a successful login.
package com.facebook.login

import com.facebook.AccessToken

class LoginResult(
    val accessToken: AccessToken,
    val recentlyGrantedPermissions: Set<String>,
)
