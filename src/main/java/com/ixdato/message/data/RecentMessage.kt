/*
 * Holds a chat's latest message preview: text, sender, ownership and delivery type.
 */
package com.ixdato.message.data

data class RecentMessage(
    val recentMessage: String,
    val senderName: String,
    val isMineMessage: Boolean,
    val deliveryType: DeliveryType
)
