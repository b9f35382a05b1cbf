/*
 * Callbacks for the loader showing and hiding, typed as a LifecycleObserver.
 */
package com.ixdato.base.loader

import androidx.lifecycle.LifecycleObserver

interface DialogLoaderListener : LifecycleObserver {
    fun onShow()

    fun onHide()
}
