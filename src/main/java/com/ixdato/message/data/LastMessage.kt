/*
 * Gson model of a chat's latest message, with its sender, type, text and creation date.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName
import java.util.Date

/**
 * The JSON key _id fills id and createdAt fills date, while isRemoved defaults to false when the
 * object is built in Kotlin.
 */
data class LastMessage(
    @SerializedName("_id")
    val id: String,

    @SerializedName("createdAt")
    val date: Date,

    @SerializedName("messageId")
    val messageId: String,

    @SerializedName("message")
    val message: String,

    @SerializedName("messageType")
    val messageType: String,

    @SerializedName("sender")
    val sender: UserRes,

    @SerializedName("isRemoved")
    val isRemoved: Boolean = false

    )
