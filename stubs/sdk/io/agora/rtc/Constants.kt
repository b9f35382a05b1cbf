// Stand-in for the Agora RTC SDK (service not rebuilt; the real SDK is left out): the constants
// the app reads.
package io.agora.rtc

object Constants {
    const val REMOTE_VIDEO_STATE_STOPPED = 0
}
