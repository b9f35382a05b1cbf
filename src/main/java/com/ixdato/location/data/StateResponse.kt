package com.ixdato.location.data

import com.google.gson.annotations.SerializedName

/**
 * One entry of the "states" list in a country's states file.
 */
data class StateResponse(
    @SerializedName("code")
    val code: String,

    @SerializedName("name")
    val name: String,
)
