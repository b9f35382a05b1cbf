package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

/**
 * Serialized as one "users" array of user ids, like AddUserParam.
 */
data class UserIdsParam(
    @SerializedName("users")
    val userIds: List<String>
)
