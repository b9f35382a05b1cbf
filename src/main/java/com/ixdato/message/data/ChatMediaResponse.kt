/*
 * Gson reads the "data" array into a list of MediaRes entries.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class ChatMediaResponse (
    @SerializedName("data")
    val data: List<MediaRes>
)
