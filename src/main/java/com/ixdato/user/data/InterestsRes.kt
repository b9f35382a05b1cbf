/*
 * Reads a reply that holds a message and a "data" list of InterestRes entries.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class InterestsRes (
    @SerializedName("message") val message: String,
    @SerializedName("data") val data: List<InterestRes>
)
