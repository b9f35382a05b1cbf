package com.ixdato.hotline.ui.purchase

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import kotlinx.coroutines.flow.Flow

/**
 * Connection state, product lists and purchases arrive as Flows, not as direct return values.
 */
interface BillingListener {
    fun launchPurchase(productDetails: ProductDetails)
    fun resetPurchase()
    fun getConnectionResult(): Flow<Boolean>
    fun getProducts(): Flow<List<ProductDetails>>
    fun getPurchase(): Flow<Purchase>
}
