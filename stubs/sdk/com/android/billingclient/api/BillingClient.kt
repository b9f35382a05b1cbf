// Stand-in for Google Play Billing (service not rebuilt; the real SDK is left out): connects at
// once, lists the products asked for (see ProductDetails for the price), and answers a purchase
// flow unpaid (USER_CANCELED, no purchase) unless a test's own call has set testPurchase, which
// the next flow then hands out once. Callbacks come on the main thread, as the real client's do.
package com.android.billingclient.api

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper

class BillingClient private constructor(
    private val listener: PurchasesUpdatedListener,
) {
    private val mainHandler = Handler(Looper.getMainLooper())

    var connectionState: Int = ConnectionState.DISCONNECTED
        private set

    /**
     * This stub always connects and never calls onBillingServiceDisconnected, whereas the real
     * client can report a failed setup or a lost connection.
     */
    fun startConnection(listener: BillingClientStateListener) {
        connectionState = ConnectionState.CONNECTING
        mainHandler.post {
            connectionState = ConnectionState.CONNECTED
            listener.onBillingSetupFinished(BillingResult(BillingResponseCode.OK))
        }
    }

    fun queryProductDetailsAsync(params: QueryProductDetailsParams, listener: ProductDetailsResponseListener) {
        val list = params.productList.map { ProductDetails(it.productId, it.productType) }
        mainHandler.post { listener.onProductDetailsResponse(BillingResult(BillingResponseCode.OK), list) }
    }

    fun launchBillingFlow(activity: Activity, params: BillingFlowParams): BillingResult {
        if (connectionState != ConnectionState.CONNECTED) {
            return BillingResult(BillingResponseCode.SERVICE_DISCONNECTED)
        }
        val purchase = testPurchase
        testPurchase = null
        mainHandler.post {
            if (purchase != null) {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.OK), listOf(purchase))
            } else {
                listener.onPurchasesUpdated(BillingResult(BillingResponseCode.USER_CANCELED), null)
            }
        }
        return BillingResult(BillingResponseCode.OK)
    }

    fun consumeAsync(params: ConsumeParams, listener: ConsumeResponseListener) {
        mainHandler.post {
            listener.onConsumeResponse(BillingResult(BillingResponseCode.OK), params.purchaseToken)
        }
    }

    class Builder internal constructor(context: Context) {
        private var listener: PurchasesUpdatedListener? = null

        fun setListener(listener: PurchasesUpdatedListener): Builder = apply { this.listener = listener }
        fun enablePendingPurchases(): Builder = this
        /**
         * Only the listener is required here, while the real builder also throws when
         * enablePendingPurchases was never called.
         */
        fun build() = BillingClient(requireNotNull(listener) { "Please provide a valid listener for purchases updates." })
    }

    object ProductType {
        const val INAPP = "inapp"
    }

    object BillingResponseCode {
        const val SERVICE_DISCONNECTED = -1
        const val OK = 0
        const val USER_CANCELED = 1
    }

    object ConnectionState {
        const val DISCONNECTED = 0
        const val CONNECTING = 1
        const val CONNECTED = 2
    }

    companion object {
        /** Test hook: the purchase the next purchase flow answers with; null answers unpaid. */
        @JvmStatic
        @Volatile
        var testPurchase: Purchase? = null

        @JvmStatic
        fun newBuilder(context: Context) = Builder(context)
    }
}
