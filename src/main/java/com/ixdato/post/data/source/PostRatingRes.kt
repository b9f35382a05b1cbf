/*
 * Gson reads one rating: its id, the integer score, and the rating user.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class PostRatingRes(
    @SerializedName("_id") val id: String,
    @SerializedName("rating") val rating: Int,
    @SerializedName("user") val user: RatingUserRes
)
