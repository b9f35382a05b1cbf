/*
 * Holds the data classes that hotline API responses are parsed into, plus one request parameter,
 * nested in a single holder class. Gson matches a property to the JSON key of the same name unless
 * SerializedName says otherwise, so renaming a property changes which field it reads.
 */
package com.ixdato.hotline.data.remote.model.response

import com.ixdato.hotline.data.local.db.model.HotlineChannelToken
import com.ixdato.hotline.ui.addTime.HotlineTimer
import com.google.gson.annotations.SerializedName
import java.util.Date

class HotlineApiResponseParam {
    data class ConnectApiResponse(val message: String, val data: BaseChannelInfo)
    /**
     * Shared by ConnectApiResponse and RefreshTokenApiResponse. totalCoins and isInitial are
     * nullable, so callers must handle replies that leave them out.
     */
    data class BaseChannelInfo(
        val _id: String,
        val uid: Int,
        val channelName: String,
        val token: String,
        val totalCoins: Int?,
        val isInitial: Boolean?
    )

    data class DropChannelParam(val channelId: String)

    data class HotlineCoin(val ixdatoCoins: Int, val freeCoins: Int, val totalCoins: Int)

    data class GetTimeExtensionsResponse(val message: String, val data: List<HotlineTimer>)

    data class HotlineChargeResponse(val message: String)

    data class TransactionResponse(val message: String)

    data class RateCallResponse(val message: String)

    data class AddHotlineTimeResponse(val message: String, val data: HotlineChannelToken)

    data class SaveCallLogApiResponse(val message: String)

    data class RevealCallApiResponse(@SerializedName("message") val message: String)

    data class RefreshTokenApiResponse(@SerializedName("message") val message: String, @SerializedName("data") val data: BaseChannelInfo)

    data class GetFilterApiResponse(val message: String, val totalRecords: Int, val data: List<Filter>)

    data class Filter(val _id: String, val category: String, val name: String, val icon: String, val amount: Int)

    data class GetCallLogApiResponse(val message: String, val totalRecords: Int, val data: List<CallLog>)

    /**
     * Reuses CallLog as its element type, so participant entries carry the same fields as call log
     * entries.
     */
    data class GetParticipantInfoApiResponse(val message: String, val totalRecords: Int, val data: List<CallLog>)

    /**
     * Peer details are read from the key pear, matching the property name.
     */
    data class CallLog(val _id: String, val totalAmount: Float, val totalDuration: Float, val createdAt: Date, val pear: PeerInfo)

    data class PeerInfo(val _id: String, val uid: Int,val fullName: String, val profileImage: String, val country: String)

    data class AdRewardResponse(val message: String,  val data: HotlineCoin)
}
