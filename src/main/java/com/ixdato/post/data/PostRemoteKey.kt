/*
 * Room table "post_remote_key" holds the previous and next page numbers for a list type and an
 * optional category.
 */
package com.ixdato.post.data

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity("post_remote_key")
data class PostRemoteKey(
    @PrimaryKey
    val id: String,
    val prevKey: Int?,
    val nextKey: Int?,
    val postListType: PostListType,
    val postCategory: PostCategory?
)
