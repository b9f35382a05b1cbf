/*
 * Declares the hotline and transaction HTTP endpoints as a Retrofit interface of suspend
 * functions. Retrofit builds the implementation; the relative paths resolve against its base URL,
 * and the bodies and responses go through its configured converter. A call suspends until the
 * response arrives. A non-2xx status throws an HttpException instead of returning the typed
 * response.
 */
package com.ixdato.hotline.data.remote.service

import com.ixdato.hotline.data.remote.model.request.HotlineApiRequestParam
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface HotlineService {
    /**
     * Takes no body; the connect result comes back in the response.
     */
    @POST("hotline")
    suspend fun connect(): HotlineApiResponseParam.ConnectApiResponse

    /**
     * Offset and limit are sent as query parameters for paging the filter list.
     */
    @GET("hotline/filters")
    suspend fun getFilters(
        @Query(value = "offset") offset: Int,
        @Query(value = "limit") limit: Int,
    ): HotlineApiResponseParam.GetFilterApiResponse

    /**
     * The channel id and the numeric user id are substituted into the path.
     */
    @GET("hotline/participant/{channelId}/{userId}")
    suspend fun getParticipantInfo(
        @Path(value = "channelId") channelId: String,
        @Path(value = "userId") userId: Int,
    ): HotlineApiResponseParam.GetParticipantInfoApiResponse

    /**
     * A PATCH with an explicit JSON Accept header; the call log entry is sent in the body.
     */
    @PATCH("hotline/call-log")
    @Headers("Accept:application/json")
    suspend fun saveCallLog(
        @Body request: HotlineApiRequestParam.SaveCallLogRequest,
    ): HotlineApiResponseParam.SaveCallLogApiResponse

    /**
     * Pages the call log with the same offset and limit scheme as getFilters.
     */
    @GET("hotline/call-log")
    suspend fun getCallLog(
        @Query(value = "offset") offset: Int,
        @Query(value = "limit") limit: Int,
    ): HotlineApiResponseParam.GetCallLogApiResponse

    /**
     * Sends the reveal request as a PATCH, with the same JSON Accept header as saveCallLog.
     */
    @PATCH("hotline/call-reveal")
    @Headers("Accept:application/json")
    suspend fun revealUser(
        @Body request: HotlineApiRequestParam.RevealCallRequest,
    ): HotlineApiResponseParam.RevealCallApiResponse

    /**
     * Requests a new token; the result can be passed to AgoraCallEventHandler.renewToken.
     */
    @POST("hotline/refresh-token")
    suspend fun refreshToken(
        @Body request: HotlineApiRequestParam.TokenRefreshRequest,
    ): HotlineApiResponseParam.RefreshTokenApiResponse

    /**
     * The channel goes in the path and the rating goes in the body.
     */
    @POST("hotline/rate/{channelId}")
    suspend fun rateCall(
        @Path(value = "channelId") channelId: String,
        @Body request: HotlineApiRequestParam.RateCallRequest,
    ): HotlineApiResponseParam.RateCallResponse

    @GET("transaction/hotline-time-extensions")
    suspend fun getTimeExtensions(): HotlineApiResponseParam.GetTimeExtensionsResponse

    /**
     * Posts to the same path as addHotlineTime, but with a different request type and response
     * type.
     */
    @POST("transaction/hotline-charge")
    suspend fun invokeCharge(
        @Body request: HotlineApiRequestParam.HotlineChargeRequest,
    ): HotlineApiResponseParam.HotlineChargeResponse

    @POST("transaction/hotline-charge")
    suspend fun addHotlineTime(
        @Body request: HotlineApiRequestParam.AddHotlineTimeRequest
    ): HotlineApiResponseParam.AddHotlineTimeResponse

    /**
     * Sends the Android purchase receipt for server-side verification.
     */
    @POST("transaction/verify-android-receipt")
    suspend fun sendTransactionInfo(
        @Body request: HotlineApiRequestParam.VerifyChargeRequest
    ): HotlineApiResponseParam.TransactionResponse

    /**
     * Reports an ad reward through its own request type.
     */
    @POST("transaction/ad-reward")
    suspend fun rewardAd(
        @Body request: HotlineApiRequestParam.AdRewardRequest
    ): HotlineApiResponseParam.AdRewardResponse
}
