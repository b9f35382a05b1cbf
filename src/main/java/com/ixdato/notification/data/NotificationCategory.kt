/*
 * Categories that callers attach to each notification while mapping it.
 */
package com.ixdato.notification.data

enum class NotificationCategory {
    ALL,
    ACTIVITY
}
