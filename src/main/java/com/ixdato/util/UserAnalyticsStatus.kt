/*
 * Two analytics states for a user: signed up or complete.
 */
package com.ixdato.util

enum class UserAnalyticsStatus {
    SIGNED_UP,
    COMPLETE
}
