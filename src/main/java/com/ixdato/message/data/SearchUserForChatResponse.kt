/*
 * Gson maps the JSON data array to users, plus the total record count.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class SearchUserForChatResponse(
    @SerializedName("data")
    val users: List<UserRes>,
    @SerializedName("totalRecords")
    val totalRecords: Int
)
