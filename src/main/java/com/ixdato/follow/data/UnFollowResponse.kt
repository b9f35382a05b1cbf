/*
 * Gson target for an unfollow reply carrying a message and userId.
 */
package com.ixdato.follow.data

import com.google.gson.annotations.SerializedName

data class UnFollowResponse(
    @SerializedName("message") val message: String,
    @SerializedName("userId")  val userId: String
)
