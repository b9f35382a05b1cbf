/*
 * Gson maps the reply's "message" JSON field into message.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class SendMessageResponse(
    @SerializedName("message")
    val message: String
)
