/*
 * Bundles an offset, a limit and one ChatCategory for listing chats.
 */
package com.ixdato.message.data

data class ChatListParam(
    val offset: Int,
    val limit: Int,
    val chatCategory: ChatCategory
)
