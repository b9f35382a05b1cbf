// Stand-in for Google Mobile Ads (service not rebuilt): an ad error and a load error.
package com.google.android.gms.ads

open class AdError(val code: Int, val message: String)

class LoadAdError(code: Int, message: String) : AdError(code, message)
