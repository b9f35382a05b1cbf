/*
 * Socket payload for group creation, where the JSON keys chat and detail fill chatId and
 * chatResponse.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class CreateGroupSocketResponse(
    @SerializedName("chat")
    val chatId: String,

    @SerializedName("detail")
    val chatResponse: ChatResponse
)
