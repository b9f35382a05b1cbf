/*
 * Gson wrapper for a JSON object whose states key holds the state list.
 */
package com.ixdato.location.data

import com.google.gson.annotations.SerializedName

data class StateListResponse(
    @SerializedName("states")
    val states: List<StateResponse>,
)
