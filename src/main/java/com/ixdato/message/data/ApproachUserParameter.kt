/*
 * Gson request body with target user, message type, optional attachments and messageId.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class ApproachUserParameter(

    @SerializedName("toUser")
    val toUser: String,

    @SerializedName("messageType")
    val messageType: String,

    @SerializedName("attachments")
    val attachments: List<MessageMultimedia>?,

    @SerializedName("message")
    val message: String = "Hello",

    @SerializedName("messageId")
    val messageId: String

)
