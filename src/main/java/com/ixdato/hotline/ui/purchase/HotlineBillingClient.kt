/*
 * Wraps the Play Billing client for buying one-time coin packs. products queries store details for
 * every PurchaseCoin id, connectionResult reports whether the client is connected, and
 * launchPurchase opens the purchase screen. Finished purchases arrive through the update listener
 * and are consumed. Only after the consume succeeds are they published on the purchase flow, where
 * they stay until resetPurchase clears them. The billing service must be connected before products
 * or launchPurchase are used.
 */
package com.ixdato.hotline.ui.purchase

import android.app.Activity
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import javax.inject.Inject
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.callbackFlow

class HotlineBillingClient @Inject constructor(
    val activity: Activity
) : BillingListener {
    // Only the first purchase of an update is consumed
    private val purchasesUpdatedListener = PurchasesUpdatedListener { _, purchases ->
        purchases?.get(0)?.let { purchase ->
            handlePurchase(purchase)
        }
    }
    /**
     * Built once per instance with the update listener attached, so every result started by
     * launchBillingFlow reaches handlePurchase. Pending purchases are enabled, so updates can
     * carry purchases whose state is not yet PURCHASED.
     */
    private var billingClient: BillingClient =
        BillingClient.newBuilder(activity.applicationContext)
            .setListener(purchasesUpdatedListener)
            .enablePendingPurchases()
            .build()

    /**
     * Each collection builds one query for all four coin ids as in-app products. It emits the
     * returned details once, ordered by their formatted price strings, and the flow then stays
     * open until the collector cancels.
     */
    override val products: Flow<List<ProductDetails>> = callbackFlow {
        val productList = mutableListOf<QueryProductDetailsParams.Product>().apply {
            PurchaseCoin.values().forEach {
                add(
                    QueryProductDetailsParams.Product.newBuilder()
                        .setProductId(it.productId)
                        .setProductType(BillingClient.ProductType.INAPP)
                        .build()
                )
            }
        }

        val params = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        billingClient.queryProductDetailsAsync(params) { _, productDetailsList ->
            trySend(productDetailsList.sortedBy { it.oneTimePurchaseOfferDetails!!.formattedPrice })
        }
        awaitClose { this.cancel() }
    }

    /**
     * A connection is started only when the client is not already connected; otherwise true is
     * emitted at once. Setup emits true only for an OK response code. A later disconnect emits
     * false on the same open flow, so a collector can see true and then false.
     */
    override val connectionResult: Flow<Boolean> = callbackFlow {
        if (billingClient.connectionState != BillingClient.ConnectionState.CONNECTED) {
            billingClient.startConnection(object : BillingClientStateListener {
                override fun onBillingSetupFinished(billingResult: BillingResult) {
                    trySend(billingResult.responseCode == BillingClient.BillingResponseCode.OK)
                }

                override fun onBillingServiceDisconnected() {
                    trySend(false)
                }
            })
        } else {
            trySend(true)
        }
        awaitClose { this.cancel() }
    }

    /**
     * Null until a consume succeeds. As a StateFlow it replays the last consumed purchase to new
     * collectors, and assigning an equal value does not emit again.
     */
    private val _purchaseFlow = MutableStateFlow<Purchase?>(null)

    override val purchase: Flow<Purchase> = _purchaseFlow as Flow<Purchase>

    /**
     * Opens the purchase screen for a single product on the held activity. The outcome is not
     * returned here but arrives later in purchasesUpdatedListener.
     */
    override fun launchPurchase(productDetails: ProductDetails) {
        val productDetailsParamsList = listOf(
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()
        )

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .build()

        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    private fun handlePurchase(purchase: Purchase) {
        // Pending and unspecified purchases are left unconsumed, so nothing is published for them.
        if (purchase.purchaseState != Purchase.PurchaseState.PURCHASED) {
            return
        }
        val consumeParams =
            ConsumeParams
                .newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

        // Consuming lets the same coin product be bought again. The purchase is published only on
        // an OK result, so a failed consume leaves the flow unchanged.
        billingClient.consumeAsync(consumeParams) { billingResult, _ ->
            if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                _purchaseFlow.value = purchase
            }
        }
    }

    override fun resetPurchase() {
        _purchaseFlow.value = null
    }

    /**
     * Each amount maps to a product id by its value, for example COINS25 gives
     * com.ixdato.app.25coins.
     */
    enum class PurchaseCoin(val coinValue: Int) {
        COINS10(10),
        COINS25(25),
        COINS50(50),
        COINS100(100);

        val productId get() = "com.ixdato.app.${coinValue}coins"

        companion object {
            /**
             * Reverse lookup from a store product id. It returns null for any id not built from
             * these four amounts.
             */
            fun findCoin(productId: String) = PurchaseCoin.values().find { it.productId == productId }
        }
    }
}
