/*
 * Carries an optional chat title and profile image under Gson field names.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class ChatInfoParam (
    @SerializedName("chatTitle")
    val chatTitle: String?,
    @SerializedName("profileImage")
    val profileImage: String?
)
