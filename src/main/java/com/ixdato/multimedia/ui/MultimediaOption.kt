/*
 * Pairs an operation with the drawable resource id and title that its row shows.
 */
package com.ixdato.multimedia.ui

data class MultimediaOption(
    var multimediaOperation: MultimediaOperation,
    var icon: Int,
    var title: String
)
