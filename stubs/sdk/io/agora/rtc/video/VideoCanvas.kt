// Stand-in for the Agora RTC SDK (service not rebuilt): where a user's video is drawn.
package io.agora.rtc.video

import android.view.View

class VideoCanvas(
    @JvmField val view: View?,
    @JvmField val renderMode: Int,
    @JvmField val uid: Int,
) {
    companion object {
        const val RENDER_MODE_HIDDEN = 1
    }
}
