/*
 * Fragment base that inflates its layout once and returns the same view object on later calls.
 */
package com.ixdato.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

open class BaseFragment: Fragment() {

    private var rootView: View? = null
    /**
     * This class never sets this flag; only subclasses can change it.
     */
    var hasInitializedRootView = false

    fun getPersistentView(inflater: LayoutInflater?, container: ViewGroup?, savedInstanceState: Bundle?, layout: Int): View? {
        if (rootView == null) {
            // If the inflater is null, nothing is inflated and rootView stays null, so the next
            // call tries to inflate again.
            rootView = inflater?.inflate(layout, container, false)
        } else {
            // Detach the cached view from its old parent so it can be re-attached
            val parent = rootView?.parent
            if (parent is ViewGroup) {
                parent.removeView(rootView)
            }
        }
        return rootView
    }
}
