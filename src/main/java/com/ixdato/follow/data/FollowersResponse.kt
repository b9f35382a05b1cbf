package com.ixdato.follow.data

import com.google.gson.annotations.SerializedName

// ---- API responses -------------------------------------------------------

data class FollowersResponse(
    @SerializedName("message")         val message: String,
    @SerializedName("data")            val users: List<FollowUserRes>,
    @SerializedName("totalRecords")    val total: Int,
    @SerializedName("totalFollowers")  val totalFollowers: Int
)
