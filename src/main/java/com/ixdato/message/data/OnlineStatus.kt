/*
 * Two-state presence value for participants, either ONLINE or OFFLINE.
 */
package com.ixdato.message.data

enum class OnlineStatus {
    ONLINE,
    OFFLINE;
}
