/*
 * Declares the start and stop hooks for a handler of audio view actions.
 */
package com.ixdato.multimedia.ui.audio

interface AudioViewActionHandler {
    fun onStart()
    fun onStop()
}
