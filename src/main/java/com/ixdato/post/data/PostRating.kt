/*
 * Room table "post_rating"; the rater's User fields are stored as columns in the same row.
 */
package com.ixdato.post.data

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixdato.user.data.User

@Entity("post_rating")
data class PostRating(
    @PrimaryKey
    val id: String,
    val postId: String,
    val rating: Int,
    @Embedded
    val user: User
)
