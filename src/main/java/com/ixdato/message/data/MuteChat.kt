/*
 * Gson body carrying a single mute flag for a chat.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class MuteChat(
    @SerializedName("mute") val mute: Boolean
) {

}
