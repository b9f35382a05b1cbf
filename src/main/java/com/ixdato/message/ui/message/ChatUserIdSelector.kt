/*
 * Maps a chat user to the id of the user it wraps.
 */
package com.ixdato.message.ui.message

import com.ixdato.message.data.ChatUser

internal object ChatUserIdSelector : (ChatUser) -> CharSequence {

    override fun invoke(chatUser: ChatUser): CharSequence = chatUser.getUser().id
}
