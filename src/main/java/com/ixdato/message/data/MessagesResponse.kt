/*
 * Wraps a Gson-parsed message list together with a message string and a totalRecords count.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class MessagesResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val messageList: List<MessageResponse>,
    @SerializedName("totalRecords") val totalRecords: Int
)
