/*
 * Converts network comment responses into Comment objects for one post. Both public entry points
 * go through a single private builder, and the only thing they decide is whether the viewer owns
 * each comment.
 */
package com.ixdato.comment.data.source

import com.ixdato.comment.data.Comment
import com.ixdato.comment.data.CommentListResponse
import com.ixdato.comment.data.CommentMultimedia
import com.ixdato.comment.data.CommentResponse
import com.ixdato.comment.data.CreateCommentResponse
import com.ixdato.comment.data.MentionListHolder
import com.ixdato.comment.data.UserSummary
import com.ixdato.multimedia.MultiMediaType

/**
 * A comment returned from a create call is always marked as the viewer's own, so no user ID is
 * needed here.
 */
fun mapComment(postId: String, commentResponse: CreateCommentResponse): Comment = mapCommentResponse(postId, true, commentResponse.comment)


/**
 * Ownership is decided per comment by comparing the given userId with the commenter's ID, so only
 * exact ID matches count as the viewer's.
 */
fun mapData(postId: String, userId: String, commentListResponse: CommentListResponse): List<Comment> = commentListResponse.comments.map { commentResponse: CommentResponse ->
    mapCommentResponse(postId = postId, isMyComment = userId == commentResponse.commentedBy.id, commentValue = commentResponse)
}


/**
 * insertedAt takes the time value of createdAt, so both fields describe the same moment.
 */
private fun mapCommentResponse(postId: String, isMyComment: Boolean, commentValue: CommentResponse): Comment = Comment(
    id = commentValue.id,
    postId = postId,
    commenterId = commentValue.commentedBy.id,
    commenterName = commentValue.commentedBy.fullName,
    commenterProfile = commentValue.commentedBy.profileImage,
    commenterVerificationStatus = commentValue.commentedBy.verificationStatus?.name,
    comment = commentValue.comment,
    isMyComment = isMyComment,
    createdAt = commentValue.createdAt,
    insertedAt = commentValue.createdAt.time,
    rawText = commentValue.rawText,
    multimedia = commentValue.multimedia?.run {
        // The type string is uppercased before the enum lookup, so "video" and "VIDEO" match
        // alike; a string with no matching constant makes valueOf throw and fails the whole
        // mapping.
        CommentMultimedia(
            url = this.url,
            length = this.length,
            size = this.size,
            type = MultiMediaType.valueOf(this.type.uppercase()),
        )
    },
    mentions = commentValue.mentionResponse?.map {
        // A null mention list gives a null holder, while an empty list still gives a holder with
        // no mentions.
        UserSummary(
            id = it._id,
            fullName = it.fullName,
            userName = it.userName,
            profileImage = it.profileImage,
        )
    }?.let { MentionListHolder(mentions = it) }
)
