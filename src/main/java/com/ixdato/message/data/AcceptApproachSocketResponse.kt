/*
 * Gson-mapped pair of chatId and userId strings.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class AcceptApproachSocketResponse(
    @SerializedName("chatId")
    val chatId: String,
    @SerializedName("userId")
    val userId: String
)
