/*
 * Gson model of one reaction: its "_id", its emoji and the nested reacting user.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

data class ReactionRes( @SerializedName("_id") val id: String,
                        @SerializedName("emoji") val emoji: String,
                        @SerializedName("user") val user: UserReactionRes)
