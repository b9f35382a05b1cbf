/*
 * Maps one message JSON object through Gson, renaming keys such as chat to chatId, createdAt to
 * date and _id to id.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Gson fills fields reflectively, so these non-null Kotlin types are not enforced when a JSON key
 * is absent.
 */
data class MessageResponse(
    @SerializedName("message") val message: String?,
    @SerializedName("chat") val chatId: String,
    @SerializedName("createdAt") val date: Date,
    @SerializedName("updatedAt") val uDate: Date?,
    @SerializedName("messageType") val messageType: String,
    @SerializedName("messageId") val messageId: String,
    @SerializedName("_id") val id: String,
    @SerializedName("isRemoved") val isRemoved: Boolean,
    @SerializedName("sender") val sender: UserRes,
    @SerializedName("attachments") val attachments: List<MessageAttachmentRes>?,
    @SerializedName("reactions") val reactions: List<ReactionRes>?,
    @SerializedName("replyTo") val replyTo: ReplyToRes?,
    @SerializedName("forwarded") val forwarded: Boolean
) {

}
