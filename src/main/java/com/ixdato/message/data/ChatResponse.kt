/*
 * Describes one chat as Gson reads it from JSON: its members, private or group type, optional
 * title, image and last message, plus an unread count and mute flag that stay mutable after
 * parsing.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class ChatResponse(
    @SerializedName("_id")
    val chatId: String,
    @SerializedName("users")
    val users:List<ChatUser>,
    @SerializedName("chatType")
    val chatType: ChatType,
    @SerializedName("chatTitle")
    val title:String?,
    @SerializedName("profileImage")
    val profile:String?,
    @SerializedName("lastMessage")
    val lastMessage:LastMessage?,
    @SerializedName("unReadMessageCount")
    var unReadMessageCount:Int = 0,
    @SerializedName("mute")
    var mute:Boolean = false
)
