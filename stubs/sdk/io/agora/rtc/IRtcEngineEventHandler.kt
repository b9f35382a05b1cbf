// Stand-in for the Agora RTC SDK (service not rebuilt): the engine's event callbacks the app
// handles; the stand-in RtcEngine calls them on the main thread.
package io.agora.rtc

abstract class IRtcEngineEventHandler {
    open fun onError(err: Int) {}
    open fun onRemoteVideoStateChanged(uid: Int, state: Int, reason: Int, elapsed: Int) {}
    open fun onConnectionLost() {}
    open fun onConnectionStateChanged(state: Int, reason: Int) {}
    open fun onJoinChannelSuccess(channel: String?, uid: Int, elapsed: Int) {}
    open fun onUserOffline(uid: Int, reason: Int) {}
    open fun onUserJoined(uid: Int, elapsed: Int) {}
    open fun onRtcStats(stats: RtcStats?) {}

    class RtcStats {
        /** Seconds since joining the channel. */
        @JvmField
        var totalDuration: Int = 0
    }
}
