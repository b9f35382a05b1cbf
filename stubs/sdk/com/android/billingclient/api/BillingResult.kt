// Stand-in for Google Play Billing (service not rebuilt): the result code of a billing call.
package com.android.billingclient.api

class BillingResult(
    val responseCode: Int = BillingClient.BillingResponseCode.OK,
    val debugMessage: String = "",
)
