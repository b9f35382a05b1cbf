/*
 * Callbacks for playing, pausing and releasing audio, keyed by an id or an item position.
 */
package com.ixdato.multimedia.ui.audio

interface AudioListener {
    fun onPlayAudio(
        id: String,
        itemPosition: Int,
        audioUrl: String,
        playPosition: Int?
    )

    fun onPauseAudio(id: String)
    fun releasePlayer(detachedPosition: Int)
}
