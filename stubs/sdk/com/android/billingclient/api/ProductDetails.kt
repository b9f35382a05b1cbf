// Stand-in for Google Play Billing (service not rebuilt): a product as the stand-in store lists
// it. The price is the stand-in's own: US$0.10 per coin named in the product id (0.99 without one).
package com.android.billingclient.api

import java.util.Locale

class ProductDetails internal constructor(
    val productId: String,
    val productType: String,
) {
    /** The stand-in's product name, from the id: "com.ixdato.app.10coins" is "10 coins". */
    val name: String = productId.substringAfterLast('.').replace(Regex("^(\\d+)(?=\\D)"), "$1 ")

    val oneTimePurchaseOfferDetails: OneTimePurchaseOfferDetails? =
        if (productType == BillingClient.ProductType.INAPP) OneTimePurchaseOfferDetails(priceMicros(productId)) else null

    class OneTimePurchaseOfferDetails internal constructor(val priceAmountMicros: Long) {
        val formattedPrice: String
            get() = String.format(Locale.US, "$%.2f", priceAmountMicros / 1_000_000.0)
    }

    private companion object {
        fun priceMicros(productId: String): Long =
            Regex("(\\d+)").find(productId.substringAfterLast('.'))?.value?.toLongOrNull()
                ?.let { it * 100_000 } ?: 990_000
    }
}
