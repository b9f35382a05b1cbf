/*
 * Maps a chat user to the first space-separated word of the full name.
 */
package com.ixdato.message.ui.message

import com.ixdato.message.data.ChatUser

internal object FirstNameSelector : (ChatUser) -> CharSequence {

    override fun invoke(chatUser: ChatUser): CharSequence {
        // A name with no space comes back whole.
        return chatUser.getUser().fullName.split(" ").first()
    }
}
