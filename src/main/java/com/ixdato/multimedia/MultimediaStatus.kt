/*
 * Seven playback states, PLAYING through INTERRUPTED, held as plain enum constants.
 */
package com.ixdato.multimedia

enum class MultimediaStatus {
    PLAYING, BUFFERING, ENDED, PAUSED, NOTHING, STOPPED, INTERRUPTED
}
