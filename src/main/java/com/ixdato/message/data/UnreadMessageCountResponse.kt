/*
 * Gson reads the unread total from the JSON key "count".
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class UnreadMessageCountResponse(
    @SerializedName("count")
    val count: Int
)
