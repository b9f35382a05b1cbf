// Stand-in for Google Play Billing (service not rebuilt): which purchase to consume.
package com.android.billingclient.api

class ConsumeParams private constructor(val purchaseToken: String) {
    class Builder internal constructor() {
        private var purchaseToken = ""

        fun setPurchaseToken(purchaseToken: String): Builder = apply { this.purchaseToken = purchaseToken }
        /**
         * The token is not checked here, whereas the real builder throws when none was set.
         */
        fun build() = ConsumeParams(purchaseToken)
    }

    companion object {
        @JvmStatic
        fun newBuilder() = Builder()
    }
}
