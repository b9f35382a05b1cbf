/*
 * Type and item ids of a push notification. It is Serializable, so Java serialization can carry
 * it.
 */
package com.ixdato.notification.data

import java.io.Serializable

data class PushNotification(
    val notificationType: NotificationType,
    val itemId: String,
    val parentItemId: String
) : Serializable
