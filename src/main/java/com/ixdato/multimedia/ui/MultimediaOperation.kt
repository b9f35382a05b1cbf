/*
 * Lists the pick, capture and record actions that a multimedia option can trigger.
 */
package com.ixdato.multimedia.ui

enum class MultimediaOperation {
    SELECT_IMAGE,
    SELECT_IMAGES,
    CAPTURE_IMAGE,
    SELECT_VIDEOS,
    SELECT_VIDEO,
    CAPTURE_VIDEO,
    SELECT_AUDIO,
    SELECT_AUDIOS,
    RECORD_AUDIO,
    CAMERA
}
