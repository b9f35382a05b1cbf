// Stand-in for the Agora RTC SDK (service not rebuilt; the real SDK is left out). No media flows:
// joinChannel reports onJoinChannelSuccess and then onUserJoined for the peer that the stand-in
// server paired with this caller, and while in the channel onRtcStats every 2 s, all on the main
// thread. The peer's uid is read from the channel token the app passes, which the stand-in server
// issues with a "peer=<uid>" part (e.g. "standin;channel=c1;uid=7;peer=8"); a token without one
// (nobody paired yet) reports no peer. Renderer views are plain SurfaceViews.
package io.agora.rtc

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.view.SurfaceView
import io.agora.rtc.video.VideoCanvas

class RtcEngine private constructor(
    private val handler: IRtcEngineEventHandler,
) {
    private val mainHandler = Handler(Looper.getMainLooper())
    private var joinedAt = 0L
    private var channel: String? = null
    private var token: String? = null

    private val statsTick = object : Runnable {
        override fun run() {
            if (channel == null) return
            handler.onRtcStats(IRtcEngineEventHandler.RtcStats().apply { totalDuration = elapsedMs().toInt() / 1000 })
            mainHandler.postDelayed(this, STATS_INTERVAL_MS)
        }
    }

    private fun elapsedMs() = SystemClock.elapsedRealtime() - joinedAt

    /**
     * These calls return 0 and change nothing in this stub, unlike the Agora SDK, where they
     * switch the engine's audio and video on or off and bind views for rendering.
     */
    fun enableAudio(): Int = 0
    fun disableAudio(): Int = 0
    fun enableVideo(): Int = 0
    fun disableVideo(): Int = 0
    fun enableLocalAudio(enabled: Boolean): Int = 0
    fun enableLocalVideo(enabled: Boolean): Int = 0
    fun setDefaultAudioRoutetoSpeakerphone(defaultToSpeaker: Boolean): Int = 0
    fun setupLocalVideo(local: VideoCanvas): Int = 0
    fun setupRemoteVideo(remote: VideoCanvas): Int = 0

    fun joinChannel(token: String?, channelName: String, optionalInfo: String?, optionalUid: Int): Int {
        // A second join returns -5 (ERR_REFUSED) in this stub, while the Agora SDK reports an
        // already-joined user with -17 (ERR_JOIN_CHANNEL_REJECTED).
        if (channel != null) return ERR_REFUSED
        channel = channelName
        this.token = token
        joinedAt = SystemClock.elapsedRealtime()
        val uid = if (optionalUid != 0) optionalUid else (1..Int.MAX_VALUE).random()
        mainHandler.post {
            if (channel != channelName) return@post
            handler.onJoinChannelSuccess(channelName, uid, elapsedMs().toInt())
            peerUid(token)?.let { handler.onUserJoined(it, elapsedMs().toInt()) }
            mainHandler.postDelayed(statsTick, STATS_INTERVAL_MS)
        }
        return 0
    }

    fun renewToken(token: String): Int {
        this.token = token
        return 0
    }

    fun leaveChannel(): Int {
        channel = null
        mainHandler.removeCallbacksAndMessages(null)
        return 0
    }

    companion object {
        private const val STATS_INTERVAL_MS = 2000L
        private const val ERR_REFUSED = -5
        private val PEER = Regex("(?:^|[^A-Za-z0-9])peer=(\\d+)")

        private var instance: RtcEngine? = null

        internal fun peerUid(token: String?): Int? =
            token?.let { PEER.find(it) }?.groupValues?.get(1)?.toIntOrNull()

        @JvmStatic
        @Synchronized
        fun create(context: Context, appId: String, handler: IRtcEngineEventHandler): RtcEngine {
            // One engine at a time: a new one replaces (and leaves the channel of) the previous.
            instance?.leaveChannel()
            return RtcEngine(handler).also { instance = it }
        }

        @JvmStatic
        @Synchronized
        fun destroy() {
            instance?.leaveChannel()
            instance = null
        }

        @JvmStatic
        fun CreateRendererView(context: Context?): SurfaceView = SurfaceView(context)
    }
}
