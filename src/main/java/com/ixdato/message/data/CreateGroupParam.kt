/*
 * Request body for creating a group chat from a list of user strings, with an optional title and
 * profile image.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class CreateGroupParam(
    @SerializedName("users")
    val users: List<String>,
    @SerializedName("chatTitle")
    val chatTitle: String?,
    @SerializedName("profileImage")
    val profileImage: String?
)
