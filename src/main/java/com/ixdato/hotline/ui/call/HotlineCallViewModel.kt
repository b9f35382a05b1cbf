package com.ixdato.hotline.ui.call

import android.os.CountDownTimer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.hotline.data.local.db.model.HotlineChannelToken
import com.ixdato.hotline.data.remote.model.request.HotlineApiRequestParam
import com.ixdato.hotline.data.remote.model.response.HotlineApiResponseParam
import com.ixdato.hotline.data.remote.repository.HotlineRepository
import com.ixdato.hotline.data.remote.service.AgoraCallEventHandler
import com.ixdato.hotline.data.remote.service.HotlineSocketService
import com.ixdato.hotline.ui.addTime.HotlineTimer
import com.ixdato.user.data.source.UserRepository
import com.ixdato.util.ResultWrapper
import io.agora.rtc.RtcEngine
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import kotlin.math.abs
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class HotlineCallViewModel @Inject constructor(
    private val agoraCallEventHandler: AgoraCallEventHandler,
    val hotlineRepository: HotlineRepository,
    private val hotlineSocketService: HotlineSocketService,
    val authRepository: AuthRepository,
    val userRepository: UserRepository
): ViewModel() {

    // state flow to update the state of call
    // buffered, so states set back to back (e.g. by renewToken inside the screen's collector)
    // all reach the screen in order
    private val _hotlineState = MutableSharedFlow<HotlineCallState>(replay = 1, extraBufferCapacity = 64)
    val hotlineState: SharedFlow<HotlineCallState> = _hotlineState

    private var callDuration: Long = 0

    // call time elapsed before the current call countdown was started
    private var previousCallDuration: Long = 0

    // count down to indicate call timer
    private var callTimer: CountDownTimer? = null

    // channel id required in call apis
    var channelId: String? = null
        private set

    // last received channel token
    private var currentToken: HotlineChannelToken? = null


    var videoEnabled: Boolean = false
    var audioEnabled: Boolean = true
    // max call duration
    private var maxCallDuration: Long = DEFAULT_MAX_CALL_DURATION
    // reveal call duration
    private val revealDuration: Long = DEFAULT_REVEAL_DURATION
    var revealRemainingDuration: Long = 0
        private set

    // agora rtc engine exposed to the call UI
    val engine: RtcEngine? get() = agoraCallEventHandler.engine

    init{

        // collect agora call events and forward them to the call state
        viewModelScope.launch {
            agoraCallEventHandler.getAgoraCallback().collect {
                // Agora and socket events write the same state, so the latest event from either
                // source wins.
                _hotlineState.tryEmit(it)
            }
        }

    // also forward realtime socket events to the call state
        viewModelScope.launch {
            hotlineSocketService.socketService.collect{
                _hotlineState.tryEmit(it)
            }
        }
    }
    // connect realtime socket and join channel
    fun connectSocket(channelId: String){
        this.channelId = channelId
        hotlineSocketService.joinChannel(channelId)
    }
    // renew agora token with the new channel token
    fun renewToken(token: HotlineChannelToken, isOtherUserRevealed: Boolean) {
        agoraCallEventHandler.renewToken(token.token)
        // report the added call time as the difference between the new and the current token expiry
        if(currentToken != null && isOtherUserRevealed){
            // abs makes the reported value positive whichever token expires later.
            val timeIncreased = abs(token.expiresAt.time - currentToken!!.expiresAt.time)
            _hotlineState.tryEmit(HotlineCallState.UpdateAddTimeDuration(timeIncreased))
        }
        // push the updated coin balance to the UI
        token.totalCoins?.let {
            _hotlineState.tryEmit(HotlineCallState.UpdateUserCoins(it))

        }
        // The token is stored only after the comparison, so the next renewal is measured against
        // this expiry.
        currentToken = token
    }

    fun updateUserCoinsToDb(coins: Int){
        // With no signed-in user, the coin count is not saved.
        if(authRepository.userId == null) return

        viewModelScope.launch {
            userRepository.updateCoinsCount(coins, authRepository.userId)
        }
    }

    // start countdown for reveal call both timer will not work at same time
    fun startRevealCountdownTimer(){
        // Both countdowns share callTimer, so starting one always stops the other.
        callTimer?.cancel()
        callTimer = object : CountDownTimer(revealDuration, 1000){
            override fun onTick(millisUntilFinished: Long) {
                revealRemainingDuration = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                _hotlineState.tryEmit(HotlineCallState.UpdateRevealCounter(revealRemainingDuration))
            }
            override fun onFinish() {
                _hotlineState.tryEmit(HotlineCallState.EndCall)
            }
        }
        callTimer?.start()

    }

    // start countdown for call timer
    fun startCallCountdownTimer(){
        callTimer?.cancel()
        callTimer = object : CountDownTimer(maxCallDuration, 1000){
            override fun onTick(millisUntilFinished: Long) {
                // Total elapsed time across every countdown of this call. For example, with a
                // 180000 ms countdown, 100000 ms still left and 240000 ms from before, this gives
                // 320000 ms.
                callDuration = maxCallDuration - millisUntilFinished+ previousCallDuration
                val duration = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished)
                _hotlineState.tryEmit(HotlineCallState.UpdateCallCounter(duration))
                // duration is in seconds and DISCONNECT_WARNING_DURATION is also in seconds. The
                // add-time prompt is sent on every tick in the last minute.
                if(duration < DISCONNECT_WARNING_DURATION){
                    _hotlineState.tryEmit(HotlineCallState.AddTimeRequest(duration))
                }
            }
            override fun onFinish() {
                _hotlineState.tryEmit(HotlineCallState.EndCall)
            }
        }
        callTimer?.start()
    }
    // api is for to handle add time request parallel to call
    fun addExtraTime(time: HotlineTimer){
        // Time can only be added while a channel is joined.
        channelId ?: return
        viewModelScope.launch {
            val response = hotlineRepository.addHotlineTime(channelId!!, time._id)
            if(response is ResultWrapper.Success){
                val data = response.value as HotlineApiResponseParam.AddHotlineTimeResponse
                renewToken(data.data, true)
            }else if(response is ResultWrapper.GenericError){
                _hotlineState.tryEmit(HotlineCallState.Error(response.error?.message ?: ""))
            }else if(response is ResultWrapper.NetworkError){
                _hotlineState.tryEmit(HotlineCallState.Error("Error"))
            }
        }
    }
    // after adding time increasing current call counter from last counter to added time
    fun increaseCallDuration(time: Long){
        // Without a countdown there is no time left to extend.
        callTimer ?: return
        // time left on the running countdown
        val remainingDuration = maxCallDuration - (callDuration - previousCallDuration)
        previousCallDuration = callDuration
        // Example: 240000 ms into a 300000 ms countdown with nothing added before leaves 60000 ms.
        // Adding 120000 sets the new countdown to 180000, and previousCallDuration becomes 240000,
        // so the total elapsed keeps counting from 240000.
        maxCallDuration = time + remainingDuration
        callTimer?.cancel()
        startCallCountdownTimer()
    }
    // reveal call api, sends the time spent in the reveal countdown
    fun callReveal(channelId: String){
        viewModelScope.launch {
            // revealRemainingDuration is in seconds. For example, 30 - 12 = 18 seconds spent. If
            // the countdown never ticked, this reports the full 30.
            val timeRevealed = (revealDuration/1000 - revealRemainingDuration).toInt()
            val request = HotlineApiRequestParam.RevealCallRequest(
                channelId = channelId,
                revealedAfter = timeRevealed
            )
            val response = hotlineRepository.revealUser(request)
            if(response is ResultWrapper.Success){
                _hotlineState.tryEmit(HotlineCallState.RevealMySelfSuccess)
            }else if(response is ResultWrapper.GenericError){
                _hotlineState.tryEmit(HotlineCallState.Error(response.error?.message ?: ""))
            }else if(response is ResultWrapper.NetworkError){
                _hotlineState.tryEmit(HotlineCallState.Error("Error"))
            }
        }
    }
    // call duration update apis for hotline feature
    fun updateCallDuration(duration: Int){
        // if video call/ hotline id is not available we will not save our analytics
        channelId ?: return

        // Whole seconds of callDuration, truncated. For example, 125900 ms is sent as 125.
        val duration = (callDuration/1000).toInt()
        viewModelScope.launch {
            hotlineRepository.saveCallLog(channelId!!, duration)
        }
    }

    // call mute and unmute and video enable disable state
    fun muteAudio(){
        audioEnabled = false
        agoraCallEventHandler.muteAudio()
    }
    fun enableAudio(){
        audioEnabled = true
        agoraCallEventHandler.enableAudio()
    }
    fun disableVideo(){
        videoEnabled = false
        agoraCallEventHandler.disableVideo()
    }
    fun enableVideo(){
        videoEnabled = true
        agoraCallEventHandler.enableVideo()
    }

    // disconnect session disconnect socket and stop timer
     fun endCall(){
        val channelId = channelId ?: return
        // channelId is cleared first, so a repeated endCall returns early and does not leave the
        // channel twice.
        this.channelId = null
        callTimer?.cancel()
        this.callTimer = null
        // The next call starts again from the 5 minute limit, not from any time added during this
        // call.
        maxCallDuration = DEFAULT_MAX_CALL_DURATION
        previousCallDuration = 0
        disableVideo()
        muteAudio()
        agoraCallEventHandler.endSession(channelId)
        hotlineSocketService.leaveChannel(channelId)
    }
    companion object{
        /**
         * The first two values are in milliseconds. DISCONNECT_WARNING_DURATION is in seconds.
         */
        const val DEFAULT_MAX_CALL_DURATION = 300000L // 5min
        const val DEFAULT_REVEAL_DURATION = 30000L // 30 sec
        const val DISCONNECT_WARNING_DURATION = 60L // 1 min
    }
}
