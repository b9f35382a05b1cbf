/*
 * Gson model holding a single integer read from the approachCount key.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("approachCount")
    val approachCount: Int
)
