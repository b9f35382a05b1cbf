/*
 * Reply to a discover request: the users come from the JSON "data" array, next to a total count.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class DiscoverResponse(
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val users: List<UserRes>,
    @SerializedName("total")
    val total: Int,
)
