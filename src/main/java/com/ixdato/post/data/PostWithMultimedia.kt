/*
 * Room query result that pairs a post with the multimedia rows whose postId matches its id.
 */
package com.ixdato.post.data

import androidx.room.Embedded
import androidx.room.Relation

data class PostWithMultimedia(
    @Embedded
    val post: Post,
    @Relation(
        parentColumn = "id",
        entityColumn = "postId"
    )
    val multimedia: List<PostMultimedia>?
)
