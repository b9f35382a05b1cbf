/*
 * Immutable offset and limit pair, compared by value as a data class.
 */
package com.ixdato.notification.data.source

data class NotificationParam(val offset: Int, val limit: Int)
