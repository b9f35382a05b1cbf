package com.ixdato.multimedia.data

/**
 * Represents the crop type applied to an image.
 */

enum class CropType {
    /**
     * MultimediaPagingSource leaves cropType null; NONE is a separate, explicit value.
     */
    SQUARE, POTRAIT, LANDSCAPE, NONE
}
