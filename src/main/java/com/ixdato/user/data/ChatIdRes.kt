/*
 * Gson model with the same fields and key mapping as ChatDetailRes.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class ChatIdRes(
    @SerializedName("_id")
    val id: String,
    @SerializedName("isApproached")
    val isApproached: Boolean
)
