/*
 * Gson fills this from a reply-to JSON object, mapping _id to id; message and attachments may be
 * null.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class ReplyToRes(
    @SerializedName("_id") val id: String,
    @SerializedName("isRemoved") val isRemoved: Boolean,
    @SerializedName("message") val message: String?,
    @SerializedName("attachments") val attachments: List<MessageAttachmentRes>?,
    @SerializedName("sender") val sender: UserRes
)
