/*
 * Names passed as analytics event names, grouped by hotline store, coin purchase and ad flows,
 * notification taps, and login state changes.
 */
package com.ixdato.util

class AnalyticsEvent {
    companion object{
        const val HOTLINE_STORE_TAPPED: String = "hotline_store_tapped"
        const val HOTLINE_COINS_PURCHASE: String = "hotline_purchase_coin"
        const val HOTLINE_CONNECT_TAPPED: String = "hotline_connect_tapped"
        const val HOTLINE_COINS_FAILED: String = "hotline_purchase_failure"
        const val HOTLINE_ADS_CLICKED: String = "hotline_ads_clicked"
        const val HOTLINE_ADS_FAILED: String = "hotline_ads_failed"

        const val NOTIFICATION_TAPPED: String = "notification_tapped"

        const val LOGGED_OUT: String = "logged_out"
        const val LOGGED_IN: String = "logged_in"
    }
}
