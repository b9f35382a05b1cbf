/*
 * Gson model of a chat, mapping the _id key to id.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class ChatDetailRes(
    @SerializedName("_id")
    val id: String,
    @SerializedName("isApproached")
    val isApproached: Boolean
)
