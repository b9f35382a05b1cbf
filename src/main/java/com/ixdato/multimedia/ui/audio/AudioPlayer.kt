/*
 * ExoPlayer helpers that also accept a null player, stopping playback or reporting position and
 * duration in whole seconds.
 */
package com.ixdato.multimedia.ui.audio

import com.google.android.exoplayer2.ExoPlayer

fun ExoPlayer?.getCurrentPositionOfPlayer() = if (this != null) {
    // Milliseconds are truncated by integer division, so 2500 ms gives 2, and a null player gives
    // 0.
    this.currentPosition.toInt() / 1000
} else {
    0
}

fun ExoPlayer?.stopExoPlayer() {
    if (this != null) {
        this.stop()
    }
}

fun ExoPlayer?.getPlayerDuration() = if (this != null) {
    this.duration.toInt() / 1000
} else {
    0
}
