/*
 * Request body holding one integer rate, which Gson serializes under the key `rate`.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class RatePostParam(
    @SerializedName("rate")
    val rate: Int,
)
