/*
 * Request body that Gson serializes with a single "reason" field.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class DeleteAccountParams(
    @SerializedName("reason")
    val reason: String
)
