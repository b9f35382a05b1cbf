/*
 * Gson maps the JSON reply's message and userId fields into this class.
 */
package com.ixdato.follow.data

import com.google.gson.annotations.SerializedName

data class FollowResponse (
    @SerializedName("message") val message: String,
    @SerializedName("userId") val userId: String
)
