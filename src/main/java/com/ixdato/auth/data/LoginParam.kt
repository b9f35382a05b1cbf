/*
 * Holds the email, password and device details, each bound by Gson to a JSON key identical to its
 * property name. The password is a var, so it can be replaced after construction.
 */
package com.ixdato.auth.data

import com.google.gson.annotations.SerializedName

data class LoginParam(
        @SerializedName("email")
        val email: String,
        @SerializedName("password")
        var password: String,
        @SerializedName("deviceInfo")
        val deviceInfo: DeviceInfo)
