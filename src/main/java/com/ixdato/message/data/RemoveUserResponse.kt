/*
 * Holds the "message" string of a JSON reply, which Gson reads in.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class RemoveUserResponse(
    @SerializedName("message")
    val message: String
)
