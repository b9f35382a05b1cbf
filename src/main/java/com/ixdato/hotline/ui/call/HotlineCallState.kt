/*
 * Lists the updates that the call screen can receive in one sealed hierarchy, so a when over it
 * can cover every variant without an else branch. Variants with no payload are singleton objects,
 * compared by identity. The rest are plain classes rather than data classes, so two instances with
 * equal fields are not equal and have no generated toString.
 */
package com.ixdato.hotline.ui.call

import com.ixdato.hotline.data.local.db.model.HotlineCallPeerInfo
import com.ixdato.hotline.data.local.db.model.HotlineChannelToken
import com.ixdato.hotline.data.remote.model.parsed.ChannelInfo

sealed class HotlineCallState {
    class ChannelConnected(val channelInfo: ChannelInfo) : HotlineCallState()
    class UserJoined(val uuId: Int, val channelId: String) : HotlineCallState()
    class UserOffline(val uid: Int, val channelInfo: ChannelInfo) : HotlineCallState()
    class RemoteVideoStateChanged(val isPlaying: Boolean) : HotlineCallState()
    class UpdateAddTimeDuration(val time : Long): HotlineCallState()
    /**
     * Carries the revealed peer together with the replacement channel token, so both arrive in one
     * update.
     */
    class RevealUser(val peerInfo: HotlineCallPeerInfo, val newToken:HotlineChannelToken) :HotlineCallState()
    /**
     * The duration is an Int, while the countdown and add-time values below are Longs.
     */
    class UpdateCallDuration(val duration: Int) : HotlineCallState()
    class UpdateCallCounter(val secondsRemaining: Long) : HotlineCallState()
    class UpdateRevealCounter(val secondsRemaining: Long) : HotlineCallState()
    class UpdateUserCoins(val coins:Int) : HotlineCallState()
    object EndCall : HotlineCallState()
    object RateSuccess : HotlineCallState()
    object RevealMySelfSuccess : HotlineCallState()
    class Error(val error: String) : HotlineCallState()
    class AddTimeRequest(val remTime:Long) : HotlineCallState()
    class RevealRequest(val peerInfo: HotlineCallPeerInfo) : HotlineCallState()
    object InsufficientBalance : HotlineCallState()
    object UserAvailable : HotlineCallState()
    /**
     * A singleton with no payload, usable as a starting value before any real update arrives.
     */
    object Init : HotlineCallState()
    class RefreshToken(val channelToken: HotlineChannelToken) : HotlineCallState()
}
