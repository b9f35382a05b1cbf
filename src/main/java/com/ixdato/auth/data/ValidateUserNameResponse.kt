package com.ixdato.auth.data

import com.google.gson.annotations.SerializedName

/**
 * Server reply to GET users/checkUsername; a 2xx reply means the name is free.
 */
data class ValidateUserNameResponse(
    @SerializedName("message")
    val message: String
)
