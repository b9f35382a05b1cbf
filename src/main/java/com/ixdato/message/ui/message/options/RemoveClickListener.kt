/*
 * Callback carrying the Reaction a user tapped to remove.
 */
package com.ixdato.message.ui.message.options

import com.ixdato.message.data.Reaction

interface RemoveClickListener {
    fun itemClicked(reaction: Reaction)
}
