/*
 * Request body for a contact message, which Gson writes under the JSON keys set below.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

/**
 * The attachment list goes out under the plural key "attachments" and may be null when nothing is
 * attached.
 */
data class ContactUsParam(
    @SerializedName("messageType")
    val messageType: String,
    @SerializedName("messageId")
    val messageId: String,
    @SerializedName("message")
    val message: String,
    @SerializedName("attachments")
    val attachment: List<ContactAttachment>?
)
