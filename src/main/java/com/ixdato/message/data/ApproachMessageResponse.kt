/*
 * Gson model of a message with its text, optional attachments and reply, chat, id, creation Date,
 * type and forwarded flag.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName
import java.util.Date

data class ApproachMessageResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("attachments")
    val attachments: List<MessageAttachmentRes>?,

    @SerializedName("chat")
    val chatId: String,

    @SerializedName("_id")
    val id: String,

    @SerializedName("createdAt")
    val date: Date,

    @SerializedName("messageType")
    val messageType: String,

    @SerializedName("messageId")
    val messageId: String,

    @SerializedName("replyTo")
    val replyTo: ReplyToRes?,

    @SerializedName("forwarded")
    val forwarded: Boolean,

)
