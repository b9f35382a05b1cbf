// Stand-in for Google Mobile Ads (service not rebuilt): the reward of a watched rewarded ad.
package com.google.android.gms.ads.rewarded

interface RewardItem {
    val type: String
    val amount: Int
}
