/*
 * Wraps an Agora RTC engine for one call at a time and turns its callbacks into a flow of
 * HotlineCallState. startAgoraCallback must store the channel info before getAgoraCallback is
 * collected, because the callbackFlow checks channelInfo when collection starts and closes at once
 * if it is null. Each collection creates a new engine with the handler, joins the channel and
 * suspends; when the collector stops, the session is ended. The handler callbacks and the public
 * methods share channelInfo and remoteUserUid. endSession clears both, leaves the channel,
 * destroys the engine and runs the onEndSession listener.
 */
package com.ixdato.hotline.data.remote.service

import android.content.Context
import com.ixdato.hotline.data.remote.model.parsed.ChannelInfo
import com.ixdato.hotline.ui.call.HotlineCallState
import dagger.hilt.android.qualifiers.ApplicationContext
import io.agora.rtc.Constants
import io.agora.rtc.IRtcEngineEventHandler
import io.agora.rtc.RtcEngine
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.cancel
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import timber.log.Timber

@Singleton
class AgoraCallEventHandler @Inject constructor(
    @ApplicationContext private val context: Context,
) {
    /**
     * Assigned by createEngine on each collection; the media and token methods do nothing through
     * ?. while it is null.
     */
    var engine: RtcEngine? = null
    /**
     * The active session, where null means none. startAgoraCallback sets it, endSession clears it,
     * and every handler callback except onError and onConnectionLost returns early or tears down
     * when it is null.
     */
    private var channelInfo: ChannelInfo? = null
    /**
     * The first remote uid seen in the session; startAgoraCallback and endSession reset it to
     * null.
     */
    private var remoteUserUid: Int? = null

    @OptIn(ExperimentalCoroutinesApi::class)
    private val _agoraCallback = callbackFlow<HotlineCallState> {
        // nothing to do until channel info has been set: the flow ends at once
        if (channelInfo == null) {
            close()
            return@callbackFlow
        }

        // create config for agora call and register listeners
        createEngine(object : IRtcEngineEventHandler() {
            override fun onError(err: Int) {
                // The numeric Agora error code is sent as its string form.
                trySend(HotlineCallState.Error(err.toString()))
            }

            override fun onRemoteVideoStateChanged(
                uid: Int,
                state: Int,
                reason: Int,
                elapsed: Int,
            ) {
                // hide-unhide remote view
                val isRemoteVisible = state != Constants.REMOTE_VIDEO_STATE_STOPPED

                // Video changes are dropped until onUserJoined has recorded a remote user.
                if (remoteUserUid == null) return

                // trySend does not suspend; if the channel is closed or full, the state is
                // dropped.
                trySend(HotlineCallState.RemoteVideoStateChanged(isRemoteVisible))
            }

            override fun onConnectionLost() {
                trySend(HotlineCallState.Error("ConnectionLost"))
            }

            override fun onConnectionStateChanged(state: Int, reason: Int) {
            }

            override fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {
                val channelInfo = channelInfo
                // A join reported for another channel, or after the session was cleared, ends the
                // session; passing null skips the id mismatch warning.
                if (channelInfo == null || channelInfo.name != channel) {
                    endSession(null)
                    return
                }
                // ChannelConnected is emitted only when the joined uid equals the uid in
                // channelInfo.
                if (channelInfo.uid == uid) {
                    trySend(HotlineCallState.ChannelConnected(channelInfo))
                }
            }

            override fun onUserOffline(uid: Int, reason: Int) {
                if (channelInfo == null) return

                // Only the tracked remote user going offline is reported.
                if (remoteUserUid == uid) {
                    trySend(HotlineCallState.UserOffline(uid, channelInfo!!))
                }
            }

            override fun onUserJoined(uid: Int, elapsed: Int) {
                if (channelInfo == null) return

                // Only the first join is kept. For example, after uid 7 joins, a join by uid 9 is
                // only logged and emits nothing.
                if (remoteUserUid != null) {
                    if (remoteUserUid == null || remoteUserUid != uid) {
                        Timber.w("remote user id is different than current user")
                    }
                    return
                }
                remoteUserUid = uid
                trySend(HotlineCallState.UserJoined(uid, channelInfo!!._id))
            }

            override fun onRtcStats(stats: IRtcEngineEventHandler.RtcStats?) {
                if (stats == null || channelInfo == null) return
                // Sent on every stats callback, carrying the engine's totalDuration.
                trySend(HotlineCallState.UpdateCallDuration(stats.totalDuration))
            }
        })
        // join channel with agora
        joinChannel(channelInfo!!)
        // Suspends until the collector cancels or the flow is closed, then ends whatever session
        // is still stored.
        awaitClose {
            this@callbackFlow.cancel()
            channelInfo?.let { info ->
                endSession(info._id)
            }
        }
    }

    /**
     * Returns the same cold flow each time, so every collector runs the block again and creates
     * its own engine.
     */
    fun getAgoraCallback(): Flow<HotlineCallState> {
        return _agoraCallback
    }

    /**
     * Re-using the same _id is a no-op. A different _id first ends the old session, which fires
     * onEndSession, then stores the new info with no remote user. This does not start the engine.
     */
    fun startAgoraCallback(channelInfo: ChannelInfo) {
        if (this.channelInfo != null) {
            if (this.channelInfo?._id == channelInfo._id) return
            endSession(this.channelInfo!!._id)
        }
        this.channelInfo = channelInfo
        this.remoteUserUid = null
    }

    private fun createEngine(handler: IRtcEngineEventHandler) {
        val appId = "YOUR_AGORA_APP_ID"
        // Audio, video and speakerphone routing are enabled on the new engine before any join.
        engine = RtcEngine.create(
            context, appId, handler
        )
        engine?.enableAudio()
        engine?.enableVideo()
        engine?.setDefaultAudioRoutetoSpeakerphone(true)
    }

    private fun joinChannel(channelInfo: ChannelInfo) {
        // When called from the flow, the argument is the stored channelInfo, so this branch does
        // not end anything.
        if (this.channelInfo != null && this.channelInfo?._id != channelInfo._id) {
            endSession(this.channelInfo!!._id)
        }

        // Joins with the token, channel name and local uid from channelInfo; the optional info
        // argument is empty.
        engine?.joinChannel(
            channelInfo.token, channelInfo.name, "", channelInfo.uid
        )
    }

    /**
     * The engine is renewed only while a session exists and the token differs; the stored token is
     * then updated, which does nothing without a session.
     */
    fun renewToken(token: String) {
        if (channelInfo != null && channelInfo?.token != token) {
            engine?.renewToken(token)
        }
        channelInfo?.token = token
    }

    fun enableVideo() {
        engine?.enableLocalVideo(true)
    }

    /**
     * Stops local microphone capture; enableAudio turns it back on. The video pair does the same
     * for the camera.
     */
    fun muteAudio() {
        engine?.enableLocalAudio(false)
    }

    fun enableAudio() {
        engine?.enableLocalAudio(true)
    }

    fun disableVideo() {
        engine?.enableLocalVideo(false)
    }

    // invoked whenever a session ends
    private var onEndSession: () -> Unit = {}
    /**
     * Replaces any earlier listener; only one is held.
     */
    fun setOnEndSession(onEndSession: () -> Unit) {
        this.onEndSession = onEndSession
    }

    /**
     * Does nothing without a session. A mismatched channelId is only logged, and the current
     * session still ends.
     */
    fun endSession(channelId: String?) {
        channelInfo ?: return
        channelId?.let {
            if (channelInfo!!._id != it) {
                Timber.w(
                    "Ending different session from agora. Actual id: %s, Provided id: %s",
                    channelInfo!!._id,
                    it
                )
            }
        }
        // Clearing these before teardown makes callbacks that check channelInfo return early from
        // then on.
        channelInfo = null
        remoteUserUid = null

        engine?.let {
            it.leaveChannel()
            it.disableAudio()
            it.disableVideo()
            // Destroys the engine made by RtcEngine.create; the next collection creates a fresh
            // one.
            RtcEngine.destroy()
        }

        // Runs on every completed end: flow close, a session switch, or a join to a different
        // channel.
        onEndSession()
    }

}
