// Stand-in for Google Mobile Ads (service not rebuilt): told the reward once an ad was watched.
package com.google.android.gms.ads

import com.google.android.gms.ads.rewarded.RewardItem

fun interface OnUserEarnedRewardListener {
    fun onUserEarnedReward(rewardItem: RewardItem)
}
