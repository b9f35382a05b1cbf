/*
 * Gson model for one country from JSON; dialCode is read from the dialCode key and may be null.
 */
package com.ixdato.location.data

import com.google.gson.annotations.SerializedName

data class CountryResponse(
    @SerializedName("code")
    val code: String,

    @SerializedName("code3")
    val code3: String,

    @SerializedName("name")
    val name: String,

    @SerializedName("dialCode")
    val dialCode: String?,
)
