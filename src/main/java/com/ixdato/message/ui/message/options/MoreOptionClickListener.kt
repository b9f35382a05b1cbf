/*
 * Declares one callback that reports which MoreOptions entry the user chose.
 */
package com.ixdato.message.ui.message.options

interface MoreOptionClickListener {
    fun itemClicked(options: MoreOptions)
}
