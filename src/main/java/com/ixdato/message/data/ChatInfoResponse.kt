/*
 * Holds the "message" string of a JSON reply, which Gson reads in.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class ChatInfoResponse(
    @SerializedName("message")
    val message: String
)
