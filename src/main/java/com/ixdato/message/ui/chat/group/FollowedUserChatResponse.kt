/*
 * Pairs a user's follow data with a chat id that may be null.
 */
package com.ixdato.message.ui.chat.group

import com.ixdato.follow.data.FollowData

data class FollowedUserChatResponse(
    val chatId: String?,
    val data: FollowData
)
