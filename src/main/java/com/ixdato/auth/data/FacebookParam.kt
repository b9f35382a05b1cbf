/*
 * Pairs a Facebook access token with the device details sent alongside it.
 */
package com.ixdato.auth.data

data class FacebookParam(val accessToken: String,
                         val deviceInfo: DeviceInfo)
