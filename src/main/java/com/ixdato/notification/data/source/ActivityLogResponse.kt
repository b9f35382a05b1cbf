/*
 * Gson-mapped single activity log entry, with createdAt parsed into a Date and an optional nested
 * ActionUser describing who acted.
 */
package com.ixdato.notification.data.source

import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * parentItemId and actionUser are the only nullable fields.
 */
data class ActivityLogResponse(
    @SerializedName("read") val read: Boolean,
    @SerializedName("_id") val id: String,
    @SerializedName("user") val user: String,
    @SerializedName("activityType") val activityType: String,
    @SerializedName("itemId") val itemId: String,
    @SerializedName("parentItemId") val parentItemId: String?,
    @SerializedName("title") val title: String,
    @SerializedName("createdAt") val createdAt: Date,
    @SerializedName("actionUser") val actionUser: ActionUser?,
)
