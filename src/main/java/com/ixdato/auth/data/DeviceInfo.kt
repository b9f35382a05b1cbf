/*
 * Device details sent with auth requests. fcmToken is nullable, so it may be absent.
 */
package com.ixdato.auth.data

import com.google.gson.annotations.SerializedName

data class DeviceInfo(
    @SerializedName("deviceId")
    val deviceId :String,
    @SerializedName("deviceType")
    val deviceType :String,
    @SerializedName("fcmToken")
    val fcmToken :String?
)
