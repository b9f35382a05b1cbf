/*
 * Describes one notification as it arrives in JSON, with each property bound to its JSON key
 * through @SerializedName so Gson can fill it.
 */
package com.ixdato.notification.data.source

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * Only parentItemId and actionUser may be null; the JSON key "_id" maps to id, and createdAt is
 * typed as java.util.Date.
 */
data class NotificationResponse (
    @SerializedName("read")
    val read : Boolean,
    @SerializedName("_id")
    val id : String,
    @SerializedName("user")
    val user : String,
    @SerializedName("notificationType")
    val notificationType : String,
    @SerializedName("activityType")
    val activityType : String,
    @SerializedName("itemId")
    val itemId : String,
    @SerializedName("parentItemId")
    val parentItemId : String?,
    @SerializedName("title")
    val title : String,
    @SerializedName("description")
    val description : String,
    @SerializedName("createdAt")
    val createdAt : Date,
    @SerializedName("actionUser")
    val actionUser : ActionUser?
)
