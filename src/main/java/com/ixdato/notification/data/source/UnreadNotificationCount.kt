/*
 * Holds a JSON response body whose "data" key is read into notificationCount, next to a message.
 */
package com.ixdato.notification.data.source

import com.google.gson.annotations.SerializedName

data class UnreadNotificationCount(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val notificationCount: Int
)
