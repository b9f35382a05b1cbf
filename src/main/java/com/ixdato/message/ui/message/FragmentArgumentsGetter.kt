/*
 * Supplies a fragment's arguments bundle when invoked, and throws IllegalStateException if none
 * were set, so callers never get null.
 */
package com.ixdato.message.ui.message

import android.os.Bundle

import androidx.fragment.app.Fragment

class FragmentArgumentsGetter(private val fragment: Fragment) : () -> Bundle {
    override fun invoke(): Bundle {
        return fragment.arguments
            ?: throw IllegalStateException(
                "Fragment $fragment has null arguments"
            )
    }
}
