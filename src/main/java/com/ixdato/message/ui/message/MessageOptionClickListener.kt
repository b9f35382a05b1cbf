/*
 * Handles the delete choices from the options dialog for one message, asking the view model to
 * delete it by id either for this user only or for everyone.
 */
package com.ixdato.message.ui.message

import com.ixdato.message.data.Message
import com.ixdato.message.ui.message.options.MessageOptionDialogFragment

internal class MessageOptionClickListener(
    private val fragment: MessageFragment,
    private val message: Message
) : MessageOptionDialogFragment.MessageOptionListener {

    override fun onDeleteForMeClicked() {
        // Equality here uses Message's equals; the reply preview is cleared before deletion so it
        // does not keep showing a message that is being removed.
        if (fragment.messageViewModel.replyMsg == message) {
            fragment.removeReplyView()
        }
        fragment.messageViewModel.deleteMessageForMe(message._id)
    }

    override fun onDeleteForEveryOneClicked() {
        if (fragment.messageViewModel.replyMsg == message) {
            fragment.removeReplyView()
        }
        fragment.messageViewModel.deleteMessageForEveryone(message._id)
    }
}
