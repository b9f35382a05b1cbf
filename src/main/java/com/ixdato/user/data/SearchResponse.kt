/*
 * Reads a search reply, with its "data" array filling users as a list of UserRes.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class SearchResponse (
    @SerializedName("message") val message: String,
    @SerializedName("data") val users: List<UserRes>
)
