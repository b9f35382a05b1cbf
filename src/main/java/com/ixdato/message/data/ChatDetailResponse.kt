/*
 * Gson reads the chat from the "data" key, or from "chat" instead.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class ChatDetailResponse (
    @SerializedName("message")
    val message: String,
    @SerializedName("data", alternate = ["chat"])
    val chat: ChatResponse
)
