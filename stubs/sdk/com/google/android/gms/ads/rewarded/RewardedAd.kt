// Stand-in for Google Mobile Ads (service not rebuilt; the real SDK is left out): every load
// succeeds on the main thread, and show() counts as watched to the end, giving the reward
// REWARD_TYPE x REWARD_AMOUNT to the listener on the main thread.
package com.google.android.gms.ads.rewarded

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.OnUserEarnedRewardListener

class RewardedAd private constructor(val adUnitId: String) {

    var fullScreenContentCallback: FullScreenContentCallback? = null

    fun show(activity: Activity, listener: OnUserEarnedRewardListener) {
        Handler(Looper.getMainLooper()).post {
            listener.onUserEarnedReward(object : RewardItem {
                override val type = REWARD_TYPE
                override val amount = REWARD_AMOUNT
            })
        }
    }

    companion object {
        const val REWARD_TYPE = "coins"
        const val REWARD_AMOUNT = 1

        @JvmStatic
        fun load(context: Context, adUnitId: String, adRequest: AdRequest, loadCallback: RewardedAdLoadCallback) {
            Handler(Looper.getMainLooper()).post { loadCallback.onAdLoaded(RewardedAd(adUnitId)) }
        }
    }
}
