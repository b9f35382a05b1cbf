/*
 * Holds one interest as Gson reads it, with the JSON "_id" key mapped onto id.
 */
package com.ixdato.user.data

import com.google.gson.annotations.SerializedName

data class InterestRes (
    @SerializedName("_id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("iconEmoji") val iconEmoji: String
)
