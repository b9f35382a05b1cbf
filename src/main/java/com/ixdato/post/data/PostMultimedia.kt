/*
 * Room table "multimedias" holds each media item of a post, linked by postId, along with its
 * playback progress and status.
 */
package com.ixdato.post.data

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.MultimediaStatus

@Entity("multimedias")
data class PostMultimedia(
    @PrimaryKey
    val id: String,
    val postId: String,
    val url: String,
    val size: Long,
    val type: MultiMediaType,
    val totalDuration: Int?,
    val playPosition: Int?,
    val status: MultimediaStatus,
)
