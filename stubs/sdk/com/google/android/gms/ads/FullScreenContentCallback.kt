// Stand-in for Google Mobile Ads (service not rebuilt): full-screen ad events.
package com.google.android.gms.ads

abstract class FullScreenContentCallback {
    open fun onAdFailedToShowFullScreenContent(adError: AdError) {}
}
