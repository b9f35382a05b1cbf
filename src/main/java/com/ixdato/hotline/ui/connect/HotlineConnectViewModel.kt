/*
 * Holds the state of a hotline call screen: it connects to a channel through the repository, joins
 * the socket channel, and starts Agora callbacks once the user is available. Events from the
 * socket, from Agora and from the local user record all pass through updateHotlineState, which
 * decides what reaches hotlineState. channelInfo and userCoins are shared by these coroutines, and
 * channelInfo must be set by connect before UserAvailable or UserJoined can act on it. Coin
 * purchases are verified separately and reported on hotlinePurchaseState.
 */
package com.ixdato.hotline.ui.connect

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.android.billingclient.api.Purchase
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.hotline.data.local.db.model.HotlineCallLog
import com.ixdato.hotline.data.local.db.model.HotlineChannelToken
import com.ixdato.hotline.data.remote.model.parsed.ChannelInfo
import com.ixdato.hotline.data.remote.model.request.HotlineApiRequestParam
import com.ixdato.hotline.data.remote.repository.HotlineRepository
import com.ixdato.hotline.data.remote.service.AgoraCallEventHandler
import com.ixdato.hotline.data.remote.service.HotlineSocketService
import com.ixdato.hotline.ui.call.HotlineCallState
import com.ixdato.hotline.ui.purchase.HotlineBillingClient
import com.ixdato.hotline.ui.purchase.HotlinePurchaseState
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.ResultWrapper
import com.google.android.gms.ads.rewarded.RewardItem
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import timber.log.Timber

@HiltViewModel
class HotlineConnectViewModel @Inject constructor(
    private val hotlineRepository: HotlineRepository,
    private val userRepository: UserRepository,
    private val authRepository: AuthRepository,
    private val socketService: HotlineSocketService,
    private val agoraCallEventHandler: AgoraCallEventHandler
) : ViewModel() {

    /**
     * The channel currently held; null before connect succeeds and again after disconnect, so the
     * UserAvailable and UserJoined branches only act while a connect result is stored.
     */
    var channelInfo: ChannelInfo? = null
        private set

    private val _hotlineState = MutableStateFlow<HotlineCallState>(HotlineCallState.Init)
    val hotlineState: StateFlow<HotlineCallState> = _hotlineState

    /**
     * cachedIn keeps the paged call log in viewModelScope, so collectors that come back after a
     * configuration change reuse the loaded pages.
     */
    val callLogs: Flow<PagingData<HotlineCallLog>> = hotlineRepository.getCallLog().cachedIn(viewModelScope)

    private val _hotlinePurchaseState =
        MutableStateFlow<HotlinePurchaseState>(HotlinePurchaseState.Init)
    val hotlinePurchaseState: StateFlow<HotlinePurchaseState> = _hotlinePurchaseState

    /**
     * Last coin count seen. It stops a write loop: the database emits 50 while this is 0, so it
     * becomes 50 and the state update writes 50 back; when the database emits 50 again, it matches
     * and is skipped.
     */
    var userCoins = 0
        private set

    init {
        viewModelScope.launch {
            // With no signed-in user id, no coin updates from the database are ever observed.
            authRepository.userId?.let { userId ->
                userRepository.getUserById(userId).collectLatest {
                    it?.let {
                        if (it.numberOfCoins != userCoins) {
                            userCoins = it.numberOfCoins
                            updateHotlineState(HotlineCallState.UpdateUserCoins(it.numberOfCoins))
                        }
                    }
                }
            }
        }
        viewModelScope.launch {
            socketService.socketService.collect { state ->
                updateHotlineState(state)
            }
        }
    }

    /**
     * Keeps the held channel's token in step with the token handed to Agora, so later uses of
     * channelInfo see the renewed value.
     */
    fun refreshToken(token: HotlineChannelToken) {
        channelInfo?.token = token.token
        agoraCallEventHandler.renewToken(token.token)
    }

    /**
     * Init, UserJoined and UpdateUserCoins always reach the state. UserAvailable never sets the
     * state itself and only starts Agora callbacks. Every other state is dropped once EndCall is
     * current, until resetHotlineState puts Init back.
     */
    internal fun updateHotlineState(state: HotlineCallState) {
        when (state) {
            is HotlineCallState.Init -> {
                _hotlineState.value = state
            }
            is HotlineCallState.UserAvailable -> {
                channelInfo?.let { handleAgoraCallBacks(it) }
            }
            is HotlineCallState.UserJoined -> {
                val info = channelInfo
                if (info != null) {
                    // A join event for a channel other than the held one ends the held session.
                    // With nothing held, only the socket channel from the event is left.
                    if (info._id != state.channelId) {
                        disconnect(info._id)
                    } else {
                        _hotlineState.value = state
                    }
                } else {
                    disconnect(state.channelId)
                }
            }
            is HotlineCallState.UpdateUserCoins -> {
                userCoins = state.coins
                updateUserCoinsToDb(state.coins)
                _hotlineState.value = state
            }
            else -> {
                if (_hotlineState.value != HotlineCallState.EndCall) {
                    _hotlineState.value = state
                }
            }
        }
    }

    /**
     * Each call launches a new coroutine that stays subscribed to the Agora callback flow until
     * viewModelScope is cancelled.
     */
    private fun handleAgoraCallBacks(info: ChannelInfo) {
        viewModelScope.launch {
            agoraCallEventHandler.startAgoraCallback(info)
            agoraCallEventHandler.setOnEndSession {
                updateHotlineState(HotlineCallState.EndCall)
            }
            // EndCall from the flow is filtered out, so the call only ends through the
            // setOnEndSession handler above.
            agoraCallEventHandler.getAgoraCallback().collect { callback ->
                if (callback != HotlineCallState.EndCall) {
                    updateHotlineState(callback)
                }
            }
        }
    }

    /**
     * A 422 response maps to InsufficientBalance. Other server errors carry their message, or an
     * empty one. Network failures carry a fixed "Error".
     */
    fun connect(filters: HotlineApiRequestParam.ChannelApiFilters) {
        viewModelScope.launch {
            when (val response = hotlineRepository.connect(filters)) {
                is ResultWrapper.Success -> {
                    val data = response.value.data
                    val channelInfo =
                        ChannelInfo(data._id, data.uid, data.channelName, data.token)
                    connectSocket(channelInfo._id)
                    this@HotlineConnectViewModel.channelInfo = channelInfo
                    // UserAvailable is sent only when the server marks the connect as initial. The
                    // server's coin total, when present, is stored and published through
                    // UpdateUserCoins.
                    if (data.isInitial == true) {
                        updateHotlineState(HotlineCallState.UserAvailable)
                    }
                    data.totalCoins?.let {
                        updateHotlineState(HotlineCallState.UpdateUserCoins(it))
                    }
                }
                is ResultWrapper.GenericError -> {
                    if (response.code == 422) {
                        updateHotlineState(HotlineCallState.InsufficientBalance)
                    } else {
                        updateHotlineState(HotlineCallState.Error(response.error?.message ?: ""))
                    }
                }
                is ResultWrapper.NetworkError -> {
                    updateHotlineState(HotlineCallState.Error("Error"))
                }
            }


        }
    }

    private fun connectSocket(channelId: String) {
        socketService.joinChannel(channelId)
    }

    /**
     * endSession uses the held channel's id, while the socket leaves the id passed in. From
     * updateHotlineState these are the same id, or there is no held channel.
     */
    fun disconnect(channelId: String) {
        channelInfo?.let {
            // endSession always runs for the held channel. The socket channel is always left and
            // channelInfo always cleared.
            agoraCallEventHandler.endSession(it._id)
        }
        socketService.leaveChannel(channelId)
        channelInfo = null
    }

    /**
     * The server returns the new total rather than a delta, and it is applied only when a user is
     * signed in.
     */
    fun rewardAd(rewardItem: RewardItem) {
        viewModelScope.launch {
            val request = HotlineApiRequestParam.AdRewardRequest(rewardItem.type, rewardItem.amount)
            when (val response = hotlineRepository.rewardAd(request)) {
                is ResultWrapper.Success -> {
                    authRepository.userId?.let {
                        updateCoinsCount(response.value.data.totalCoins)
                    }
                }
                is ResultWrapper.GenericError -> {
                    Timber.w(response.error?.message ?: "Failed to reward user")
                }
                is ResultWrapper.NetworkError -> {
                    Timber.w("Failed to reward user")
                }
            }
        }
    }

    /**
     * Without a user id, nothing is written, but updateHotlineState has already changed userCoins
     * and the state.
     */
    fun updateUserCoinsToDb(coins: Int) {
        authRepository.userId ?: return
        viewModelScope.launch {
            userRepository.updateCoinsCount(coins, authRepository.userId)
        }
    }

    internal fun updateCoinsCount(coins: Int) {
        updateHotlineState(HotlineCallState.UpdateUserCoins(coins))
    }

    /**
     * Failures are ignored; the state only changes to RateSuccess on success.
     */
    fun rateCall(channelId: String, uid: Int, rating: Int, report: Boolean) {
        viewModelScope.launch {
            val request = HotlineApiRequestParam.RateCallRequest(uid, rating, report)
            when (hotlineRepository.rateCall(channelId, request)) {
                is ResultWrapper.Success -> updateHotlineState(HotlineCallState.RateSuccess)
                else -> {}
            }
        }
    }

    fun resetHotlineState() {
        updateHotlineState(HotlineCallState.Init)
    }

    /**
     * The success state is published before the local balance changes. The balance is read and
     * then increased, for example 120 stored plus a coinValue of 50 gives 170. Both failure kinds
     * give the same message.
     */
    fun updatePurchaseInformationToApi(coin: HotlineBillingClient.PurchaseCoin, purchase: Purchase) {
        viewModelScope.launch {
            when (hotlineRepository.saveTransactionInfo(purchase, coin.productId)) {
                is ResultWrapper.Success -> {
                    _hotlinePurchaseState.value =
                        HotlinePurchaseState.PurchaseSuccess(coin, purchase)
                    authRepository.userId?.let {
                        val currentBalance =
                            userRepository.getUserCoinCount(it)
                        userRepository.updateCoinsCount(
                            currentBalance + coin.coinValue,
                            it
                        )
                    }
                }
                is ResultWrapper.NetworkError -> {
                    _hotlinePurchaseState.value =
                        HotlinePurchaseState.PurchaseFailure("Error while verifying transaction")
                }
                is ResultWrapper.GenericError -> {
                    _hotlinePurchaseState.value =
                        HotlinePurchaseState.PurchaseFailure("Error while verifying transaction")
                }
            }
        }
    }

    /**
     * Returns the purchase flow to Init so that a repeated result is not handled twice.
     */
    fun resetPurchaseState() {
        _hotlinePurchaseState.value = HotlinePurchaseState.Init
    }
}
