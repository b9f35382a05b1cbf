/*
 * Gson maps a JSON media item, its id, type and nested attachment object, onto this class.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class MediaRes(
    @SerializedName("_id")
    val _id: String,
    @SerializedName("messageType")
    val messageType: String,
    @SerializedName("attachments")
    val attachmentRes: MessageAttachmentRes
)
