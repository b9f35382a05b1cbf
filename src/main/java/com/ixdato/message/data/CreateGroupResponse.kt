/*
 * Gson model of a create-group reply carrying a message and a chatId.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class CreateGroupResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("chatId")
    val chatId: String
)
