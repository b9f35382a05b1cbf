/*
 * Gson model of a blocked user, mapping the server's _id key to id.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class BlockUser (
    @SerializedName("_id") val id: String,
    @SerializedName("fullName") val fullName: String,
    @SerializedName("profileImage") val profileImage: String,
    @SerializedName("country") val country: String
)
