/*
 * Returns the fragment it was built with, as a no-argument producer.
 */
package com.ixdato.message.ui.message

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(private val fragment: Fragment) :
    () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
