// Stand-in for the Facebook Login SDK (service not rebuilt): routes activity results to the
// callbacks registered for their request code.
package com.facebook

import android.content.Intent

interface CallbackManager {
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean

    object Factory {
        @JvmStatic
        fun create(): CallbackManager = CallbackManagerImpl()
    }
}

internal class CallbackManagerImpl : CallbackManager {
    private val callbacks = mutableMapOf<Int, MutableList<(Int, Intent?) -> Unit>>()

    fun registerCallback(requestCode: Int, callback: (resultCode: Int, data: Intent?) -> Unit) {
        callbacks.getOrPut(requestCode) { mutableListOf() }.add(callback)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        val registered = callbacks[requestCode]?.toList() ?: return false
        registered.forEach { it(resultCode, data) }
        return true
    }
}
