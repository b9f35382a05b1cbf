package com.ixdato.post.data.source

import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostListType
import com.ixdato.post.data.PostType

import java.io.Serializable

/**
 * Serializable, so every field type must be Serializable too; feedType alone can change after
 * construction.
 */
data class PostListParameter(
    // Category of the post
    val postCategory: PostCategory?,
    // UserId might be null.
    val userId: String?,
    val postListType: PostListType,
    // Post Type of the post
    val postType: PostType?,
    var feedType: String,
) : Serializable
