package com.ixdato.comment.data

import com.ixdato.post.data.source.MultiMediaParam
import com.google.gson.annotations.SerializedName

/**
 * Request body for creating a comment
 */
data class CreateCommentParam(
    @SerializedName("comment")
    var comment : String? = null,
    @SerializedName("multiMedia")
    var multiMediaParam : MultiMediaParam?,
    @SerializedName("mentions")
    val mentions: List<String>?
) {
}
