/*
 * Holds a JSON response body with a message, a total count and a list of NotificationResponse
 * entries.
 */
package com.ixdato.notification.data.source

import com.google.gson.annotations.SerializedName

data class NotificationsResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("total")
    val total: Int,
    @SerializedName("notifications")
    val notifications: List<NotificationResponse>
)
