// Stand-in for Google Mobile Ads (service not rebuilt): an ad request (carries nothing).
package com.google.android.gms.ads

class AdRequest private constructor() {
    class Builder {
        fun build() = AdRequest()
    }
}
