/*
 * Gson maps the server's JSON for one recent chat onto this class, reading "_id" into id. Every
 * text field except updatedAt may be null, and updatedAt is not passed on to RecentChat.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class RecentChatRes(
    @SerializedName("chatId") val chatId: String?,
    @SerializedName("chatProfileImage") val chatProfileImage: String?,
    @SerializedName("chatType") val chatType: String?,
    @SerializedName("fullName") val fullName: String?,
    @SerializedName("_id") val id: String?,
    @SerializedName("isApproached") val isApproached: Boolean,
    @SerializedName("profileImage") val profileImage: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("updatedAt") val updatedAt: String
)
