/*
 * Groups the request bodies for the remote API, each a plain holder that Gson turns into JSON,
 * with SerializedName fixing a key regardless of the property name.
 */
package com.ixdato.hotline.data.remote.model.request

import com.google.gson.annotations.SerializedName

class HotlineApiRequestParam {

    data class ChannelApiFilters(
        @SerializedName("filters")
        var filters: List<ChannelFilter>
    ) {
        data class ChannelFilter(
            val _id: String,
            val data: String? = null,
        )
    }

    data class TokenRefreshRequest(
        val channelId: String,
    )

    data class SaveCallLogRequest(
        val channelId: String,
        val totalDuration: Int,
    )

    data class RateCallRequest(
        val uid: Int,
        val rating: Int,
        @SerializedName("hasReport")
        val report: Boolean,
    )

    data class RevealCallRequest(
        val channelId: String,
        val revealedAfter: Int,
    )

    data class AdRewardRequest(
        val type: String,
        val amount: Int,
    )

    data class HotlineChargeRequest(
        val channelId: String,
    )

    data class AddHotlineTimeRequest(
        val channelId: String,
        val packageId: String,
    )

    data class VerifyChargeRequest(
        val orderId: String,
        val packageName: String,
        val productId: String,
        val purchaseTime: Long,
        val purchaseState: Int,
        val purchaseToken: String,
        val quantity: Int,
        val acknowledged: Boolean,
    )
}
