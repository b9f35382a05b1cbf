/*
 * Loads and shows a rewarded ad on request, logs each attempt and failure to analytics, and shows
 * a toast when no ad can be loaded. The Mobile Ads SDK is started once at construction. show()
 * checks the flag that start-up sets, then loads an ad; the load callback attaches a show-failure
 * logger and displays the ad, passing any earned reward to onViewAdSuccess. analyticsManager is
 * field-injected and must be set before show() is called.
 */
package com.ixdato.hotline.ui

import android.app.Activity
import android.widget.Toast
import androidx.core.os.bundleOf
import com.ixdato.R
import com.ixdato.util.AnalyticsManager
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.rewarded.RewardItem
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import javax.inject.Inject
import timber.log.Timber

class HotlineAds @Inject constructor(private val activity: Activity) {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    /**
     * Set only from the initialization completion callback, so a show() call made before start-up
     * finishes takes the failure branch.
     */
    private var initialized = false

    /**
     * Set by the caller. It runs only when the user earns the reward, not when the ad merely loads
     * or closes.
     */
    var onViewAdSuccess: (RewardItem) -> Unit = {}

    init {
        MobileAds.initialize(activity) {
            initialized = true
        }
    }

    fun show() {
        analyticsManager.logEvent("hotline_ads_clicked", null)

        val rewardedCallback = object : RewardedAdLoadCallback() {
            override fun onAdLoaded(rewardedAd: RewardedAd) {
                rewardedAd.fullScreenContentCallback = object :
                    FullScreenContentCallback() {
                    override fun onAdFailedToShowFullScreenContent(adError: AdError) {
                        Timber.w("Failed to show full screen ad: %s", adError.message)
                        analyticsManager.logEvent(
                            "hotline_ads_failed",
                            bundleOf("reason" to adError.message)
                        )
                    }
                }

                // The content callback is attached before showing so that a show failure is
                // logged; that path logs but shows no toast, unlike a load failure.
                rewardedAd.show(activity) { reward -> onViewAdSuccess(reward) }
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                analyticsManager.logEvent(
                    "hotline_ads_failed",
                    bundleOf("reason" to loadAdError.message)
                )

                Toast.makeText(
                    activity,
                    R.string.hotline_ad_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }

        when {
            initialized -> RewardedAd.load(
                activity,
                "ca-app-pub-0000000000000000/0000000000",
                AdRequest.Builder().build(),
                rewardedCallback
            )

            !initialized -> {
                analyticsManager.logEvent(
                    "hotline_ads_failed",
                    bundleOf("reason" to "not initialized")
                )

                Toast.makeText(
                    activity,
                    R.string.hotline_ad_failed,
                    Toast.LENGTH_SHORT
                ).show()
            }
        }
    }
}
