/*
 * An email record: a verification flag, the address, and its id, which is read from the "_id" key.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class EmailResponse(
    @SerializedName("verified")
    val verified: Boolean,
    @SerializedName("_id")
    val id: String,
    @SerializedName("email")
    val email: String
)
