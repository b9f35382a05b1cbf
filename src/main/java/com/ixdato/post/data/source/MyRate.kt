/*
 * Gson-parsed rating status, holding a rated flag and an integer rating.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class MyRate(
    @SerializedName("rated")
    val rated: Boolean,
    @SerializedName("rating")
    val rating: Int
)
