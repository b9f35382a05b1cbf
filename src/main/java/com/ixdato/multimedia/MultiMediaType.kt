/*
 * Nine media categories, from TEXT_ONLY to BANNER, carried as plain constants.
 */
package com.ixdato.multimedia

enum class MultiMediaType {
    TEXT_ONLY, IMAGE, IMAGES, VIDEO, AUDIO, GIF, EMOJI, URL, BANNER
}
