/*
 * Gson maps text to and from the JSON key "text".
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class TextParam(
    @SerializedName("text")
    val text: String
)
