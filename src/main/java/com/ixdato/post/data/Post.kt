/*
 * Holds an immutable snapshot of one post, with its author, rating figures, category and list
 * type.
 */
package com.ixdato.post.data

import com.ixdato.comment.data.MentionListHolder
import java.util.Date

/**
 * Only isMyPost has a default, which is false, so every other field must be passed when a Post is
 * constructed.
 */
data class Post(
    val id: String,
    val statement: String?,
    val creator: Creator?,
    val createdAt: Date,
    val sortKey: Int,
    val commentCount: Int,
    val multimediaCount: Int,
    val postListType: PostListType,
    val postCategory: PostCategory,
    val postType : PostType,
    val myRating : Int?,
    val hasRated : Boolean,
    val averageRating: Float,
    val totalRatingCount: Int,
    val isMyPost: Boolean = false,
    val metaData: String?,
    val mentions:MentionListHolder?,
    val rawText:String?,

)
