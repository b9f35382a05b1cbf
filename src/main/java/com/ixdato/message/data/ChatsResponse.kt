/*
 * The reply for a chat list: the server message, the total record count and this response's chats.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class ChatsResponse(

    @SerializedName("message")
    val message:String,
    @SerializedName("totalRecords")
    val totalChat:Int,
    @SerializedName("data")
    val chats:List<ChatResponse>
)
