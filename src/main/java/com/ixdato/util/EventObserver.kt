package com.ixdato.util

import androidx.lifecycle.Observer

/**
 * An [Observer] for [Event]s that simplifies the pattern of checking if the [Event]'s handled content has
 * not been handled.
 *
 * [onEventUnhandledContent] is *only* called if the [Event]'s contents have not been handled.
 */
class EventObserver<T>(private val onEventUnhandledContent: (T) -> Unit) : Observer<Event<out T>> {
    override fun onChanged(value: Event<out T>) {
        // When the Event returns null, the callback is skipped rather than called with a default.
        value.getContentIfNotHandledOrReturnNull()?.let(onEventUnhandledContent)
    }
}
