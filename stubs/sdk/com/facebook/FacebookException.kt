// Stand-in for the Facebook Login SDK (service not rebuilt): a login error.
package com.facebook

open class FacebookException(message: String?) : RuntimeException(message)
