/*
 * Gson model for an add-interests reply; data is null when the key is absent.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class AddInterestsResponse (
    @SerializedName("message")
    val message: String,
    @SerializedName("data")
    val data: List<InterestRes>?
)
