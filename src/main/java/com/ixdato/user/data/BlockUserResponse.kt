/*
 * Gson reply to a block action, carrying the one user that was blocked.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class BlockUserResponse (
    @SerializedName("message")
    val message: String,
    @SerializedName("blockedUser")
    val blockUser: BlockUser
)
