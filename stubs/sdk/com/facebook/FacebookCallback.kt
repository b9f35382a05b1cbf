// Stand-in for the Facebook Login SDK (service not rebuilt): the login result callback.
package com.facebook

interface FacebookCallback<RESULT> {
    fun onSuccess(result: RESULT)
    fun onCancel()
    fun onError(error: FacebookException)
}
