package com.ixdato.auth.data

import com.google.gson.annotations.SerializedName

/**
 * Body of PUT user/fcm-token: the device's Firebase messaging token, under the same key as in
 * DeviceInfo.
 */
data class TokenParam(
    @SerializedName("fcmToken")
    val fcmToken: String
)
