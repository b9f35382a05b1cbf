package com.ixdato.multimedia.data

/**
 * Represents the type of media available from the device.
 *
 * This enum is used to distinguish between different categories of media files
 * that can be picked or displayed in the UI.
 *
 * - [IMAGE] — Represents image files such as JPEG, PNG, or WEBP.
 * - [VIDEO] — Represents video files such as MP4 or AVI.
 * - [AUDIO] — Represents audio files such as MP3 or AAC.
 */

enum class AvailableMediaType {
    /**
     * MultimediaPagingSource maps every non-IMAGE media type to VIDEO, so it never yields AUDIO.
     */
    IMAGE, VIDEO, AUDIO
}
