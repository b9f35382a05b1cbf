/*
 * Pairs an emoji with its reactions; the adapters show the emoji and the list size.
 */
package com.ixdato.message.ui.message.options

import com.ixdato.message.data.Reaction

data class ReactionCategory(val emoji: String, val reactionList: List<Reaction>)
