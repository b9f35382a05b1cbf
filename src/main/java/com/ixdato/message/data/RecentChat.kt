/*
 * Immutable recent-chat entry in which chat type, name and id are always present and chat id,
 * images and title may be null.
 */
package com.ixdato.message.data

data class RecentChat(
    val chatId: String?,
    val chatProfileImage: String?,
    val chatType: String,
    val fullName: String,
    val id: String,
    val isApproached: Boolean,
    val profileImage: String?,
    val title: String?
)
