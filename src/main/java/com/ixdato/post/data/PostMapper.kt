/*
 * Turns network response objects for posts, post ratings and multimedia into Room entity classes.
 * Each extension function takes a post id or caller context that the response lacks, and fills
 * fields the server does not send with fixed defaults. Enum fields are parsed with valueOf, so an
 * unknown name throws IllegalArgumentException.
 */
package com.ixdato.post.data

import com.ixdato.comment.data.MentionListHolder
import com.ixdato.comment.data.UserSummary
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.MultimediaStatus
import com.ixdato.post.data.source.MultiMediaRes
import com.ixdato.post.data.source.PostListParameter
import com.ixdato.post.data.source.PostObj
import com.ixdato.post.data.source.PostRatingRes
import com.ixdato.user.data.User

/**
 * The row id is the rater's user id, and the User is built by position with an empty string, nulls
 * and the literal "post" in the slots this response does not supply.
 */
fun PostRatingRes.toPostRating(postId: String) =
    PostRating(
        id = user.id,
        postId = postId,
        rating = rating,
        user = User(
            user.id,
            user.fullName,
            user.userName,
            user.profileImage,
            user.online,
            "",
            null,
            null,
            null,
            user.verificationStatus?.name,
            null,
            null,
            null,
            null,
            null,
            "post"
        )
    )

/**
 * sortKey and the list type come from the caller rather than the response. isMyPost is true only
 * when postedBy exists and its id equals myId. A null type falls back to INSCRIBE, and a type of
 * "trial" becomes TRIAL. The category string must match a PostCategory name exactly, since it is
 * not uppercased. mentions stays null when mentionResponse is null.
 */
fun PostObj.toPost(myId: String, sortKey: Int, postListParameter: PostListParameter) =
    Post(
        id = _id,
        statement = statement,
        creator = postedBy?.let {
            Creator(
                creatorId = it.id,
                fullName = it.fullName,
                profile = it.profile,
                verificationStatus = it.verificationStatus?.name,
                isIxdato = it.isIxdato,
                country = it.country
            )
        },
        createdAt = createdAt,
        sortKey = sortKey,
        commentCount = totalComments,
        multimediaCount = multiMedias.size,
        postListType = postListParameter.postListType,
        postCategory = PostCategory.valueOf(category),
        postType = PostType.valueOf(type?.uppercase() ?: "INSCRIBE"),
        hasRated = hasRated,
        myRating = myRating,
        averageRating = averageRating,
        totalRatingCount = totalRatingCount,
        isMyPost = myId == postedBy?.id,
        metaData = metaData?.background,
        mentions =  mentionResponse?.map { userRes ->
            UserSummary(
                id = userRes._id,
                fullName = userRes.fullName,
                userName = userRes.userName,
                profileImage = userRes.profileImage
            )
        }?.let { MentionListHolder(it) },
        rawText = rawText
    )

/**
 * The type is uppercased before lookup, so lowercase server values still match. Playback fields
 * start as null and status as NOTHING.
 */
fun MultiMediaRes.toMultimedia(postId: String) =
    PostMultimedia(
        id = id,
        postId = postId,
        url = url,
        size = size,
        type = MultiMediaType.valueOf(type.uppercase()),
        totalDuration = null,
        playPosition = null,
        status = MultimediaStatus.NOTHING
    )
