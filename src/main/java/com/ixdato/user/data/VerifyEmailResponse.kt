/*
 * Gson-mapped response whose only field is read from "message".
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class VerifyEmailResponse(
    @SerializedName("message")
    val message: String
)
