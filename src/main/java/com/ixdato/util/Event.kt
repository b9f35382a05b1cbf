/*
 * Hands its content out only once: the first getContentIfNotHandledOrReturnNull call flips
 * hasBeenHandled and returns the content, and later calls get null.
 */
package com.ixdato.util

/**
 * Wraps data exposed through a LiveData that represents a one-time event.
 */
open class Event<out T>(private val content: T) {

    var hasBeenHandled = false
        private set

    /**
     * Returns the content once, and null on every later call.
     */
    fun getContentIfNotHandledOrReturnNull(): T? {
        return if (hasBeenHandled) {
            null
        } else {
            hasBeenHandled = true
            content
        }
    }
}
