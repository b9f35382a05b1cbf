/*
 * Declares one callback that hands a list of reactions to whoever implements it.
 */
package com.ixdato.message.ui.message.options

import com.ixdato.message.data.Reaction

interface ItemClickListener {
    fun itemClicked(reactions: List<Reaction>)
}
