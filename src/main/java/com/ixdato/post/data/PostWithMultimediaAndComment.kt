/*
 * Room query result that loads a post with its multimedia rows and its comments. Both are matched
 * by postId to the post's id, and Room fills each relation with a separate query.
 */
package com.ixdato.post.data

import androidx.room.Embedded
import androidx.room.Relation
import com.ixdato.comment.data.Comment

data class PostWithMultimediaAndComment(
    @Embedded
    val post: Post,
    @Relation(
        parentColumn = "id",
        entityColumn = "postId"
    )
    val multimedia: List<PostMultimedia>?,
    @Relation(
        parentColumn = "id",
        entityColumn = "postId"
    )
    val comments: List<Comment>?
)
