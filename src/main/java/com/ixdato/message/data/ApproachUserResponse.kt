/*
 * Gson wrapper pairing a message string with an ApproachMessageResponse under data.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class ApproachUserResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val messageResponse: ApproachMessageResponse
)
