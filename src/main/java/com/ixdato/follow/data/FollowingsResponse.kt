/*
 * Gson target for a followings-list reply: the user list plus the server's totalRecords and
 * totalFollowings counts.
 */
package com.ixdato.follow.data

import com.google.gson.annotations.SerializedName

data class FollowingsResponse(
    @SerializedName("message")          val message: String,
    @SerializedName("totalFollowings")  val totalFollowings: Int,
    @SerializedName("totalRecords")     val total: Int,
    @SerializedName("data")             val users: List<FollowUserRes>
)
