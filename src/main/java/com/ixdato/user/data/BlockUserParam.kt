/*
 * Request body that Gson serializes with a single "userId" field.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class BlockUserParam(
    @SerializedName("userId")
    val userId: String
)
