/*
 * Gson maps the login reply's data object onto user, next to its message and token.
 */
package com.ixdato.auth.data

import com.ixdato.user.data.UserResponse
import com.google.gson.annotations.SerializedName

data class AuthResponse(
    @SerializedName("message")
    val message : String,
    @SerializedName("data")
    val user : UserResponse,
    @SerializedName("token")
    val token : String

)
