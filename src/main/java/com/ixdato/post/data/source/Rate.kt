/*
 * Gson reads a rating count and a rating value as integers.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class Rate(
    @SerializedName("ratingCount")
    val ratingCount: Int,
    @SerializedName("rating")
    val rating: Int
)
