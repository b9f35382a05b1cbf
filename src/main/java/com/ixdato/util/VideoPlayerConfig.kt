/*
 * The getter builds a new DefaultLoadControl from a new Builder on every read, so no two players
 * share one instance.
 */
package com.ixdato.util

import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.LoadControl

/**
 * Buffering settings shared by the video players of the post screens: start playing after a
 * short buffer instead of ExoPlayer's default.
 */
object VideoPlayerConfig {
    /**
     * The builder rejects a playback buffer longer than the minimum and a minimum longer than the
     * maximum; here 1,000 and 2,000 ≤ 2,000 ≤ 10,000.
     */
    private const val MIN_BUFFER_MS = 2_000
    private const val MAX_BUFFER_MS = 10_000
    private const val BUFFER_FOR_PLAYBACK_MS = 1_000
    private const val BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS = 2_000

    val loadControl: LoadControl
        get() = DefaultLoadControl.Builder()
            .setBufferDurationsMs(
                MIN_BUFFER_MS,
                MAX_BUFFER_MS,
                BUFFER_FOR_PLAYBACK_MS,
                BUFFER_FOR_PLAYBACK_AFTER_REBUFFER_MS
            )
            .build()
}
