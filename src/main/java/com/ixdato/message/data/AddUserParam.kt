/*
 * Gson body carrying a list of strings under the JSON key users.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class AddUserParam(
    @SerializedName("users")
    val users: List<String>
)
