/*
 * Exposes the hotline backend to the rest of the app as suspend functions and one paged stream.
 * Every network method except saveCallLog hands its service call to safeApiCall with the injected
 * dispatcher and returns the ResultWrapper it produces, not the raw service response. getCallLog
 * instead builds a Paging 3 Pager. It reads pages from the local HotlineDao, while
 * HotlineRemoteMediator uses the shared AppDatabase and HotlineService to fill that table from the
 * network.
 */
package com.ixdato.hotline.data.remote.repository

import androidx.paging.ExperimentalPagingApi
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import com.android.billingclient.api.Purchase
import com.ixdato.AppDatabase
import com.ixdato.hotline.data.HotlineRemoteMediator
import com.ixdato.hotline.data.local.db.HotlineDao
import com.ixdato.hotline.data.local.db.model.HotlineCallLog
import com.ixdato.hotline.data.remote.model.request.HotlineApiRequestParam.AddHotlineTimeRequest
import com.ixdato.hotline.data.remote.model.request.HotlineApiRequestParam.AdRewardRequest
import com.ixdato.hotline.data.remote.model.request.HotlineApiRequestParam.ChannelApiFilters
import com.ixdato.hotline.data.remote.model.request.HotlineApiRequestParam.RateCallRequest
import com.ixdato.hotline.data.remote.model.request.HotlineApiRequestParam.RevealCallRequest
import com.ixdato.hotline.data.remote.model.request.HotlineApiRequestParam.SaveCallLogRequest
import com.ixdato.hotline.data.remote.model.request.HotlineApiRequestParam.VerifyChargeRequest
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam.AddHotlineTimeResponse
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam.AdRewardResponse
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam.ConnectApiResponse
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam.GetTimeExtensionsResponse
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam.RateCallResponse
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam.RevealCallApiResponse
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam.TransactionResponse
import com.ixdato.hotline.data.remote.service.HotlineService
import com.ixdato.util.ResultWrapper
import com.ixdato.util.safeApiCall
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Scoped as a singleton, so one instance and its injected service, DAO, dispatcher and database
 * are shared by all callers.
 */
@Singleton
class HotlineRepository @Inject constructor(internal val hotlineService: HotlineService,
                                            private val hotlineDao: HotlineDao,
                                            private val dispatcher: CoroutineDispatcher) {

    /**
     * Field-injected rather than passed to the constructor, so it is only set once injection has
     * run; calling getCallLog before then throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var db: AppDatabase

    suspend fun getHotlineTimers(): ResultWrapper<GetTimeExtensionsResponse> = safeApiCall(dispatcher) {
        hotlineService.getTimeExtensions()
    }

    /**
     * Wraps the two ids in an AddHotlineTimeRequest body before the call.
     */
    suspend fun addHotlineTime(channelId: String, packageId: String): ResultWrapper<AddHotlineTimeResponse> =
        safeApiCall(dispatcher) {
            hotlineService.addHotlineTime(AddHotlineTimeRequest(
                channelId = channelId,
                packageId = packageId
            ))
        }

    suspend fun connect(filters: ChannelApiFilters): ResultWrapper<ConnectApiResponse> = safeApiCall(dispatcher) {
        hotlineService.connect()
    }

    suspend fun rewardAd(request: AdRewardRequest): ResultWrapper<AdRewardResponse> = safeApiCall(dispatcher){
        hotlineService.rewardAd(request)
    }

    suspend fun revealUser(request: RevealCallRequest): ResultWrapper<RevealCallApiResponse> = safeApiCall(dispatcher) {
        hotlineService.revealUser(request)
    }

    /**
     * RemoteMediator is an experimental Paging API, so the opt-in is required for the Pager
     * constructor below to compile.
     */
    @OptIn(ExperimentalPagingApi::class)
    fun getCallLog(): Flow<PagingData<HotlineCallLog>> {
        // Paging calls this factory again after each invalidation, such as when the mediator
        // writes new rows, so it must return a fresh PagingSource every time instead of a stored
        // one.
        val pagingSourceFactory = { hotlineDao.getCallLogs() }

        // Each call creates a new Pager and mediator, loading 10 items per page with no
        // placeholders, so unloaded rows are not counted in the list.
        return Pager(
            config = PagingConfig(pageSize = 10, enablePlaceholders = false),
            remoteMediator = HotlineRemoteMediator(
                db = db,
                hotlineDao = hotlineDao,
                hotlineService = hotlineService
            ),
            pagingSourceFactory = pagingSourceFactory
        ).flow
    }

    /**
     * The caller's duration is sent as the request's totalDuration, and the function returns Unit,
     * so callers get no ResultWrapper from this call.
     */
    suspend fun saveCallLog(channelId: String, duration: Int){
        val saveCallLogRequest = SaveCallLogRequest(channelId = channelId, totalDuration = duration)
        safeApiCall(dispatcher) {
            hotlineService.saveCallLog(saveCallLogRequest)
        }
    }

    suspend fun rateCall(channelId: String, request: RateCallRequest): ResultWrapper<RateCallResponse> =
        safeApiCall(dispatcher) { hotlineService.rateCall(channelId, request) }


    /**
     * Copies the billing Purchase fields into a VerifyChargeRequest; productId comes from the
     * caller rather than from the purchase.
     */
    suspend fun saveTransactionInfo(purchase: Purchase, productId: String): ResultWrapper<TransactionResponse> =
        safeApiCall(dispatcher) {
            hotlineService.sendTransactionInfo(
                VerifyChargeRequest(
                    orderId = purchase.orderId ?: "",
                    packageName = purchase.packageName,
                    productId = productId,
                    purchaseTime = purchase.purchaseTime,
                    purchaseState = purchase.purchaseState,
                    purchaseToken = purchase.purchaseToken,
                    quantity = purchase.quantity,
                    acknowledged = purchase.isAcknowledged
                )
            )
        }

}
