/*
 * Holds a user entry that Gson parses from JSON.
 */
package com.ixdato.message.data

import com.google.gson.annotations.SerializedName

/**
 * The JSON key _id fills id; the other keys match their property names.
 */
data class UserReactionRes (
    @SerializedName("_id") val id : String,
    @SerializedName("profileImage") val profileImage : String,
    @SerializedName("online") val online : Boolean,
    @SerializedName("fullName") val fullName : String
)
