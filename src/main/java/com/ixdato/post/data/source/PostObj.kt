/*
 * Gson turns one post's JSON into PostObj, mapping keys such as _id, multiMedia and mentions onto
 * Kotlin properties. Comments, media and mentions arrive as nested lists of their own reply types,
 * and nullable types mark fields that may be missing.
 */
package com.ixdato.post.data.source

import com.ixdato.comment.data.CommentResponse
import com.ixdato.comment.data.MentionResponse
import com.google.gson.annotations.SerializedName

import java.util.Date

/**
 * Gson fills fields by reflection, so a non-null Kotlin type can still hold null when its JSON key
 * is absent.
 */
data class PostObj(
    @SerializedName("_id")
    val _id: String,

    @SerializedName("statement")
    val statement: String,

    @SerializedName("type")
    val type: String?,

    @SerializedName("category")
    val category: String,

    @SerializedName("postedBy")
    val postedBy: PostedBy?,

    @SerializedName("createdAt")
    val createdAt: Date,

    @SerializedName("updatedAt")
    val updatedAt: Date,

    @SerializedName("multiMedia")
    val multiMedias: List<MultiMediaRes>,

    @SerializedName("comments")
    val comments: List<CommentResponse>,

    @SerializedName("myRating")
    val myRating: Int?,

    @SerializedName("hasRated")
    val hasRated: Boolean,

    @SerializedName("averageRating")
    val averageRating: Float,

    @SerializedName("totalRatingCount")
    val totalRatingCount: Int,

    @SerializedName("totalComments")
    val totalComments: Int,

    @SerializedName("metaData")
    val metaData: PostMetaData?,

    @SerializedName("mentions")
    val mentionResponse: List<MentionResponse>?,

    @SerializedName("rawText")
    val rawText: String?
)
