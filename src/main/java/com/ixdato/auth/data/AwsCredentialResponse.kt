/*
 * Gson model for the reply carrying a message and an AwsData object.
 */
package com.ixdato.auth.data

import com.google.gson.annotations.SerializedName

data class AwsCredentialResponse (
    @SerializedName("message")
    val message : String,
    @SerializedName("data")
    val data : AwsData)
