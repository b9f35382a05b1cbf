/*
 * Actions the reaction bottom sheet reports through OptionClickListener.itemClicked.
 */
package com.ixdato.message.ui.message.options

enum class ReactOptions {
    EMOJI,
    MORE_EMOJI,
    REPLY,
    FORWARD,
    COPY,
    DELETE,
    SAVE
}
