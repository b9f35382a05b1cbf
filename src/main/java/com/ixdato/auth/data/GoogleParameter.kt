/*
 * Pairs a Google ID token with device details, keeping the JSON key "idToken".
 */
package com.ixdato.auth.data

import com.google.gson.annotations.SerializedName

data class GoogleParameter(
        @SerializedName("idToken")
        val idToken: String,
        val deviceInfo: DeviceInfo
)
