/*
 * Gson model for the key and secret fields from the credential reply.
 */
package com.ixdato.auth.data

import com.google.gson.annotations.SerializedName

data class AwsData (
    @SerializedName("key")
    val key : String,
    @SerializedName("secrete")
    val secret : String
        )
