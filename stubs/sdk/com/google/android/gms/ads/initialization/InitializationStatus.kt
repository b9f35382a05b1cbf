// Stand-in for Google Mobile Ads (service not rebuilt): the initialization result and its callback.
package com.google.android.gms.ads.initialization

class InitializationStatus internal constructor()

fun interface OnInitializationCompleteListener {
    fun onInitializationComplete(initializationStatus: InitializationStatus)
}
