/*
 * Gives the contact-us screen its navigation actions by forwarding each call, with the same
 * arguments in the same order, to the matching NavGraphProfileDirections function and returning
 * the NavDirections it builds. Nothing is stored or checked here. The only logic is the default
 * values filled in for optional parameters before they are forwarded. The returned object is what
 * a NavController navigates with.
 */
package com.ixdato.user.ui.profileSetting.contactUs

import androidx.navigation.NavDirections

import com.ixdato.NavGraphProfileDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor leaves the companion functions as the only way in, so no instance of
 * this class is ever created.
 */
class ContactUsFragmentDirections private constructor() {
    companion object {
        fun actionMainShowRateUsDialog(): NavDirections = NavGraphProfileDirections.actionMainShowRateUsDialog()

        fun actionNavigateNotification(): NavDirections = NavGraphProfileDirections.actionNavigateNotification()

        /**
         * Both arguments default to null and are passed through unchanged, so a bare call forwards
         * two nulls.
         */
        fun actionMainNavigateAddGroupMembers(
            chatId: String? = null,
            userIds: String? = null
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
            NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

        /**
         * isPn defaults to false when a caller supplies only the post id.
         */
        fun actionMainNavigateComments(
            postId: String,
            isPn: Boolean = false
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

        /**
         * With no argument, the literal string "myId" is forwarded as the user id rather than
         * null, so the destination receives that exact text.
         */
        fun actionMainNavigateProfile(
            userId: String = "myId"
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateProfile(userId)

        /**
         * Same parameter and default as actionMainNavigateProfile; the two differ only in which
         * graph action they forward to.
         */
        fun actionNavigateToProfileWithoutBackstack(
            userId: String = "myId"
        ): NavDirections = NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections = NavGraphProfileDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String): NavDirections =
            NavGraphProfileDirections.actionNavigateReportIssue(postId)

        /**
         * position is forwarded as given, with no range check against the media that parentId
         * refers to.
         */
        fun actionNavigatePostMultimedias(
            parentType: String,
            parentId: String,
            position: Int
        ): NavDirections = NavGraphProfileDirections.actionNavigatePostMultimedias(parentType, parentId, position)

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
         * Every chat field may be null. isPn defaults to false and chatType to ChatType.PRIVATE,
         * so callers opening a private chat can omit both.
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
         * Same parameters and defaults as actionNavigateToMessage, but forwarded to a different
         * graph action.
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
         * itemId defaults to null, so a call with no argument forwards null.
         */
        fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
            NavGraphProfileDirections.actionMainNavigateHotline(itemId)

        fun actionMainNavigateChooseMultimedia(
            mediaType: MultiMediaType,
            actionFrom: String
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

        fun actionNavigateMainToMessages(): NavDirections =
            NavGraphProfileDirections.actionNavigateMainToMessages()
    }
}
