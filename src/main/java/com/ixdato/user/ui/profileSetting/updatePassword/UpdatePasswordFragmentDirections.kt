/*
 * Gives the password-update screen the navigation actions of the profile graph. Each companion
 * function builds a NavDirections by calling the function of the same name on
 * NavGraphProfileDirections, passing its arguments in the same order. The class holds no state,
 * and its functions may be called in any order. The returned NavDirections is the object the
 * Navigation library's navigate call accepts.
 */
package com.ixdato.user.ui.profileSetting.updatePassword

import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor blocks instances, so every action is reached through the companion
 * object.
 */
class UpdatePasswordFragmentDirections private constructor() {
    companion object {
        fun actionMainShowRateUsDialog(): NavDirections = NavGraphProfileDirections.actionMainShowRateUsDialog()

        fun actionNavigateNotification(): NavDirections = NavGraphProfileDirections.actionNavigateNotification()

        /**
         * Both parameters default to null, so calling this with no arguments forwards two nulls,
         * and how null is handled is left to NavGraphProfileDirections.
         */
        fun actionMainNavigateAddGroupMembers(
            chatId: String? = null,
            userIds: String? = null
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
            NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

        fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
            NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

        /**
         * The default is the literal "myId", so actionMainNavigateProfile() forwards userId =
         * "myId", while any other string passes through unchanged.
         */
        fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
            NavGraphProfileDirections.actionMainNavigateProfile(userId)

        /**
         * This has the same default as actionMainNavigateProfile and differs only in which graph
         * action it targets.
         */
        fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
            NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections = NavGraphProfileDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String): NavDirections =
            NavGraphProfileDirections.actionNavigateReportIssue(postId)

        /**
         * The Int position is forwarded without any range check here.
         */
        fun actionNavigatePostMultimedias(parentType: String, parentId: String, position: Int): NavDirections =
            NavGraphProfileDirections.actionNavigatePostMultimedias(parentType, parentId, position)

        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ): NavDirections = NavGraphProfileDirections.actionShowPostOptions(
            fromPostDetail,
            postId,
            isMyPost,
            postType
        )

        /**
         * The four identity arguments are nullable but have no default, so callers must pass each
         * one, even if only as null; isPn defaults to false and chatType to ChatType.PRIVATE.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphProfileDirections.actionNavigateToMessage(
            chatId,
            participantId,
            participantName,
            participantProfile,
            isPn,
            chatType
        )

        /**
         * This has the same parameters and defaults as actionNavigateToMessage, forwarded in the
         * same order to a different graph action.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateToMessageWithoutBackstack(
            chatId,
            participantId,
            participantName,
            participantProfile,
            isPn,
            chatType
        )

        fun actionMainAddUserInGroup(): NavDirections = NavGraphProfileDirections.actionMainAddUserInGroup()

        fun actionMainNavigateSetGroupName(): NavDirections =
            NavGraphProfileDirections.actionMainNavigateSetGroupName()

        /**
         * itemId defaults to null, so actionMainNavigateHotline() forwards null.
         */
        fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
            NavGraphProfileDirections.actionMainNavigateHotline(itemId)

        /**
         * Both arguments are required and are forwarded as mediaType first, then actionFrom.
         */
        fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String): NavDirections =
            NavGraphProfileDirections.actionMainNavigateChooseMultimedia(
                mediaType,
                actionFrom
            )

        fun actionNavigateMainToMessages(): NavDirections =
            NavGraphProfileDirections.actionNavigateMainToMessages()
    }
}
