/*
 * Forwards a tapped reaction, along with the message it belongs to, to the view model for removal.
 */
package com.ixdato.message.ui.message

import com.ixdato.message.data.Message
import com.ixdato.message.data.Reaction
import com.ixdato.message.ui.message.options.RemoveClickListener

internal class ReactionRemoveListener(
    private val fragment: MessageFragment,
    private val message: Message
) : RemoveClickListener {
    override fun itemClicked(reaction: Reaction) {
        fragment.messageViewModel.removeReaction(reaction, message)
    }
}
