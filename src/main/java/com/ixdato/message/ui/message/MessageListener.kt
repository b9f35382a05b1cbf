/*
 * Declares one callback with no arguments; MessageFragment implements
 * MessageAdapter.MessageListener, not this interface.
 */
package com.ixdato.message.ui.message

interface MessageListener {
    fun onMultimediaClicked()
}
