/*
 * Gson model whose users list is read from the response's data field.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class ChatMembersResponse(
    @SerializedName("data")
    val users: List<UserRes>
)
