// Stand-in for Google Play Billing (service not rebuilt): a purchase. The stand-in store never
// makes one by itself; a test's own call hands one in through BillingClient.testPurchase.
package com.android.billingclient.api

class Purchase(
    val products: List<String>,
    val purchaseToken: String,
    val orderId: String? = "GPA.0000-0000-0000-00000",
    val packageName: String = "com.ixdato.app",
    val purchaseTime: Long = System.currentTimeMillis(),
    val purchaseState: Int = PurchaseState.PURCHASED,
    val quantity: Int = 1,
    val isAcknowledged: Boolean = false,
) {
    object PurchaseState {
        const val UNSPECIFIED_STATE = 0
        const val PURCHASED = 1
        const val PENDING = 2
    }
}
