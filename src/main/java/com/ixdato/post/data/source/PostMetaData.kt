/*
 * Gson reads a post's metadata, holding only the background string.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class PostMetaData(
    @SerializedName("background")
    val background: String
)
