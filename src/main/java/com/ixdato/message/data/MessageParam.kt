/*
 * Gson request body that sends the TextParam under the key "message".
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class MessageParam(
    @SerializedName("message")
    val textParam:TextParam
)
