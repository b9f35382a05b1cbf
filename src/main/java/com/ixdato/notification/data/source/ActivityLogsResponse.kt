/*
 * Gson-mapped envelope pairing a server message with its activity log entries.
 */
package com.ixdato.notification.data.source

import com.google.gson.annotations.SerializedName

data class ActivityLogsResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("activityLogs")
    val  activityLogs: List<ActivityLogResponse>
)
