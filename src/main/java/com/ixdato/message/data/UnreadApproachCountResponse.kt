package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

/**
 * The count sits in the "data" object, under "approachCount".
 */
data class UnreadApproachCountResponse(
    @SerializedName("data")
    val data: Data
)
