/*
 * Supplies ready-made navigation actions by forwarding every call in its companion object, with
 * arguments unchanged, to the matching function of NavGraphCommentsDirections. Each function
 * returns a NavDirections value, which a caller hands to a NavController to perform the move. The
 * defaults declared here let callers leave out the optional arguments, such as isPn, chatType and
 * the nullable ids.
 */
package com.ixdato.comment.ui.commentOption

import androidx.navigation.NavDirections
import com.ixdato.NavGraphCommentsDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor means the class has no instances, so it is used only through the
 * functions of its companion object.
 */
class CommentRefreshDialogFragmentDirections private constructor() {
    companion object {
        fun actionNavigateNotification(): NavDirections =
            NavGraphCommentsDirections.actionNavigateNotification()

        fun actionMainNavigateAddGroupMembers(
            chatId: String? = null,
            userIds: String? = null
        ): NavDirections = NavGraphCommentsDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
            NavGraphCommentsDirections.actionMainNavigateDiscoverPost(postCategory)

        /**
         * When isPn is not given, false is forwarded.
         */
        fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
            NavGraphCommentsDirections.actionMainNavigateComments(postId, isPn)

        /**
         * When no userId is passed, the literal "myId" is forwarded as the argument.
         */
        fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
            NavGraphCommentsDirections.actionMainNavigateProfile(userId)

        /**
         * This has the same "myId" default as actionMainNavigateProfile and differs only in which
         * generated action it delegates to.
         */
        fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
            NavGraphCommentsDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections =
            NavGraphCommentsDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String): NavDirections =
            NavGraphCommentsDirections.actionNavigateReportIssue(postId)

        fun actionNavigatePostMultimedias(parentType: String, parentId: String, position: Int): NavDirections =
            NavGraphCommentsDirections.actionNavigatePostMultimedias(parentType, parentId, position)

        /**
         * All four arguments are required here; none of them has a default.
         */
        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ): NavDirections = NavGraphCommentsDirections.actionShowPostOptions(
            fromPostDetail,
            postId,
            isMyPost,
            postType
        )

        /**
         * The ids and profile values may be null and are forwarded as they are, while isPn falls
         * back to false and chatType to ChatType.PRIVATE.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphCommentsDirections.actionNavigateToMessage(
            chatId,
            participantId,
            participantName,
            participantProfile,
            isPn,
            chatType
        )

        /**
         * This takes the same parameters and defaults as actionNavigateToMessage but targets the
         * generated action that navigates without keeping a back stack entry.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphCommentsDirections.actionMainNavigateToMessageWithoutBackstack(
            chatId,
            participantId,
            participantName,
            participantProfile,
            isPn,
            chatType
        )

        fun actionMainAddUserInGroup(): NavDirections =
            NavGraphCommentsDirections.actionMainAddUserInGroup()

        fun actionMainNavigateSetGroupName(): NavDirections =
            NavGraphCommentsDirections.actionMainNavigateSetGroupName()

        /**
         * A null itemId is the default and is forwarded unchanged.
         */
        fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
            NavGraphCommentsDirections.actionMainNavigateHotline(itemId)

        fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String): NavDirections =
            NavGraphCommentsDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

        fun actionNavigateMainToMessages(): NavDirections =
            NavGraphCommentsDirections.actionNavigateMainToMessages()
    }
}
