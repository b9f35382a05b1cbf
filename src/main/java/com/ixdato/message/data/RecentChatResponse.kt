/*
 * Wraps one server reply: a message, the page's chat records and the total record count.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class RecentChatResponse(
    @SerializedName("message") val message: String,
    @SerializedName("data") val recentChat: List<RecentChatRes>,
    @SerializedName("totalRecords") val totalRecords: Int
)
