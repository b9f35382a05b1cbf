/*
 * Gson serializes this request body for IPostRepository.createPost, using the annotated JSON keys.
 */
package com.ixdato.post.data.source

import com.google.gson.annotations.SerializedName

/**
 * The annotations, not the property names, set the JSON keys, so multimedia is sent as
 * "multiMedia" and postMetaData as "metaData".
 */
data class CreatePostParam(
    @SerializedName("statement")
    val statement: String?,
    @SerializedName("type")
    val type: String,
    @SerializedName("category")
    val category: String,
    @SerializedName("multiMedia")
    val multimedia: List<MultiMediaParam>?,
    @SerializedName("metaData")
    val postMetaData: PostMetaData?,
    @SerializedName("mentions")
    val mentions: List<String>?
)
