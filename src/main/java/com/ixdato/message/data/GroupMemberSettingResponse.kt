/*
 * Gson model pairing a message string with the group invite flags read from the data key.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class GroupMemberSettingResponse(
    @SerializedName("message")
    val message: String,

    @SerializedName("data")
    val data: GroupMemberSettingParam
)
