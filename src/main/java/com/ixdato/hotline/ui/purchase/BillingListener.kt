/*
 * Defines a billing contract: callers start or reset a purchase, and watch connection status,
 * available products and purchases as flows.
 */
package com.ixdato.hotline.ui.purchase

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow

interface BillingListener {
    fun launchPurchase(productDetails: ProductDetails)
    fun resetPurchase()
    val connectionResult: Flow<Boolean>
    val products: Flow<List<ProductDetails>>
    val purchase: Flow<Purchase>
}
