/*
 * Wraps a list of interest strings as the JSON "interests" array.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class InterestsParam(
    @SerializedName("interests")
    val interests: List<String>
)
