/*
 * Reads a reply that pairs a message with one nested UserResponse under "user".
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class ProfileResponse (
    @SerializedName("message")
    val message: String,
    @SerializedName("user")
    val user: UserResponse
)
