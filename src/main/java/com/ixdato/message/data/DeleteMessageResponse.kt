/*
 * Holds the "message" string of a JSON reply, which Gson reads in.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class DeleteMessageResponse(
    @SerializedName("message")
    val message: String
)
