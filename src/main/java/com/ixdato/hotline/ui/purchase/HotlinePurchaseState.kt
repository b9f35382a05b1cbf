/*
 * Models the coin purchase screen: nothing loaded yet, the products on offer, a failure message,
 * or a completed purchase paired with its PurchaseCoin.
 */
package com.ixdato.hotline.ui.purchase

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

sealed class HotlinePurchaseState {
    object Init: HotlinePurchaseState()
    class PurchasableItems(
        val products: List<ProductDetails>
    ): HotlinePurchaseState()
    class PurchaseFailure(
        val errorMessage: String
    ): HotlinePurchaseState()
    class PurchaseSuccess(
        val coin: HotlineBillingClient.PurchaseCoin,
        val purchase: Purchase
    ): HotlinePurchaseState()
}
