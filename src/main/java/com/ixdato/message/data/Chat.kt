/*
 * Immutable summary of one chat, pairing its RecentMessage with ChatCategory, ChatType, counts and
 * mute/admin flags; date and unreadChatCount may be null.
 */
package com.ixdato.message.data

import java.util.Date

data class Chat (
    val id: String,
    val recentMessage: RecentMessage,
    val date: Date?,
    val sortKey: Int,
    val chatTitle: String?,
    val chatProfile: String?,
    val noParticipants: Int,
    val chatCategory: ChatCategory,
    val chatType: ChatType,
    val unreadChatCount: Int?,
    val mute: Boolean,
    val amAdmin: Boolean
)
