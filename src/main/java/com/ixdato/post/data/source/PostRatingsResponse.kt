/*
 * Gson maps a post-ratings reply into this class; the `data` list may contain null entries.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class PostRatingsResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val postRes: List<PostRatingRes?>,
    @SerializedName("totalRecords")
    val totalRecords: Int
)
