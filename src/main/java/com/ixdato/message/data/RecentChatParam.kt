/*
 * Request sent for one page of recent chats, with an optional query.
 */
package com.ixdato.message.data

data class RecentChatParam(
    val query: String?,
    val offset: Int,
    val limit: Int
)
