/*
 * Holds one user record parsed by Gson, mapping the server's "_id" field to id.
 */
package com.ixdato.follow.data

import com.google.gson.annotations.SerializedName

data class FollowUserRes(
    @SerializedName("_id") val id: String,
    @SerializedName("profileImage") val profileImage: String,
    @SerializedName("fullName") val fullName: String
)
