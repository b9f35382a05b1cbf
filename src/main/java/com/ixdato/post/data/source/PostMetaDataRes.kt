/*
 * Holds the same single background field as PostMetaData, in its own type.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

data class PostMetaDataRes(
    @SerializedName("background")
    val background: String
)
