/*
 * Reply to a profile completion; the user object is read from the JSON "data" key.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class CompleteProfileResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val user: UserResponse
)
