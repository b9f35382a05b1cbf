/*
 * Single-method callback, usable as a lambda, that receives a chosen CancelOptions value.
 */
package com.ixdato.post.ui.addPost

fun interface OptionClickListener {
    fun itemClicked(options: CancelOptions)
}
