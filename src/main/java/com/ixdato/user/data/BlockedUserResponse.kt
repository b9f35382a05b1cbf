/*
 * Gson reply listing blocked users, each parsed with the BlockUser model.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class BlockedUserResponse (
    @SerializedName("message")
    val message: String,
    @SerializedName("blockedUsers")
    val blockedUsers: List<BlockUser>
)
