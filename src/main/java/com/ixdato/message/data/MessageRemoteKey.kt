/*
 * Pairs a message and chat with nullable previous and next page numbers.
 */
package com.ixdato.message.data

data class MessageRemoteKey(
    val messageId: String,
    val prevKey: Int?,
    val nextKey: Int?,
    val chatId: String,
) {

}
