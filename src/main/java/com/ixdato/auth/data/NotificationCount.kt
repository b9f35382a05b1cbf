/*
 * Groups three independent integer counts for notifications, chats and approaches.
 */
package com.ixdato.auth.data

data class NotificationCount(val notificationCount: Int,
                             val chatCount: Int,
                             val approachCount: Int)
