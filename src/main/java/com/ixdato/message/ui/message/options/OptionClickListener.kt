/*
 * Callback for a chosen ReactOptions value; only EMOJI clicks pass emoji text.
 */
package com.ixdato.message.ui.message.options

interface OptionClickListener {
    fun itemClicked(options: ReactOptions,emoji: CharSequence="")
}
