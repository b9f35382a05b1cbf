/*
 * A shared callback that does nothing, for hooks that need no action.
 */
package com.ixdato.message.ui.message

internal object NoOpCallback : () -> Unit {

    override fun invoke() {}
}
