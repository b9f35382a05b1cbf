/*
 * Wraps an owner producer and calls it again on every invoke, without caching the owner it
 * returns.
 */
package com.ixdato.message.ui.message

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerProvider(private val ownerProducer: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
