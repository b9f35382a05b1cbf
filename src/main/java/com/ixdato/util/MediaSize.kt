/*
 * Constants are ordered from smallest to largest, so their ordinals rise with size.
 */
package com.ixdato.util

/**
 * Sizes the media host keeps beside each original; the lower-cased name is the path segment
 * that takes the place of "originals" in a media URL.
 */
enum class MediaSize {
    SMALL,
    MEDIUM,
    LARGE
}
