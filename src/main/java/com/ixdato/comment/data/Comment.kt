package com.ixdato.comment.data

import com.ixdato.user.data.VerificationStatus
import java.util.Date

/**
 * This entity holds information about a comment.
 *
 * @param id          comment id
 * @param postId      id of the commented post
 * @param commenterId id of the commenting user
 * @param comment     comment message
 * @param isMyComment boolean flag marked if the comment is owned by the current user
 * @param createdAt   [Date]
 * @param insertedAt  [Long]
 * @param multimedia  [CommentMultimedia] holder class   // if user comment with multimedia
 * @param mentions    [MentionListHolder]
 * @param rawText  comment raw text
 */
data class Comment(
    val id: String,
    val postId: String,
    val commenterId: String,
    val commenterName: String,
    val commenterProfile: String,
    val commenterVerificationStatus: String?,
    val comment: String?,
    val isMyComment: Boolean,
    val createdAt: Date,
    val insertedAt: Long,
    val rawText: String?,
    val multimedia: CommentMultimedia?,
    val mentions: MentionListHolder?
){
    /**
     * Computed on every read, not stored. It is null when commenterVerificationStatus is null;
     * otherwise it is whatever VerificationStatus.getStatus returns for that string.
     */
    val verifyStatus: VerificationStatus?
        get() = commenterVerificationStatus?.let { VerificationStatus.getStatus(it) }

}
