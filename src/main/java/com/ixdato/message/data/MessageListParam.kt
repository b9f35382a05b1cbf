/*
 * Groups a chat id with offset and limit values into one parameter object.
 */
package com.ixdato.message.data

data class MessageListParam(
    val chatId: String,
    val offset: Int,
    val limit: Int
)
