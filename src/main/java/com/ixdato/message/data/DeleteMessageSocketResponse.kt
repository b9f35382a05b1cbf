/*
 * Socket payload for a deleted message, naming its messageId and chatId.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key previousLastMessage is read into messageResponse as a PreviousMessage.
 */
data class DeleteMessageSocketResponse(
    @SerializedName("messageId")
    val messageId: String,

    @SerializedName("chatId")
    val chatId: String,

    @SerializedName("previousLastMessage")
    val messageResponse: PreviousMessage
)
