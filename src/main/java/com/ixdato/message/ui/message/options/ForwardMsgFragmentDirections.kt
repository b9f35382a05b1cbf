/*
 * Exposes to the forward screen the navigation actions of the main graph. Each function only
 * passes its arguments to the NavGraphMainDirections call of the same name and returns the
 * NavDirections it gets back. The private constructor means the companion is the only way in.
 * Default values are filled in here before forwarding, so callers may leave out optional
 * arguments.
 */
package com.ixdato.message.ui.message.options

import androidx.navigation.NavDirections
import com.ixdato.NavGraphMainDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

class ForwardMsgFragmentDirections private constructor() {
    companion object {
        fun actionNavigateNotification(): NavDirections = NavGraphMainDirections.actionNavigateNotification()

        /**
         * Both ids default to null and are forwarded as they are.
         */
        fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null): NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections = NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

        /**
         * When the caller leaves out isPn, false is passed.
         */
        fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections = NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

        /**
         * When the caller leaves out userId, the literal "myId" is passed to the profile action.
         */
        fun actionMainNavigateProfile(userId: String = "myId"): NavDirections = NavGraphMainDirections.actionMainNavigateProfile(userId)

        /**
         * This takes the same argument and default as actionMainNavigateProfile but forwards to
         * the main graph's without-backstack profile action.
         */
        fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections = NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections = NavGraphMainDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String): NavDirections = NavGraphMainDirections.actionNavigateReportIssue(postId)

        /**
         * parentType, parentId and position go through unchanged, so they must already match what
         * the multimedia screen expects.
         */
        fun actionNavigatePostMultimedias(
            parentType: String,
            parentId: String,
            position: Int
        ): NavDirections = NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId, position)

        /**
         * All four values are required and are passed in the same order.
         */
        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost,
            postType)

        /**
         * Every participant field may be null. If left out, isPn is false and chatType is PRIVATE.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphMainDirections.actionNavigateToMessage(chatId, participantId,
            participantName, participantProfile, isPn, chatType)

        /**
         * This has the same arguments and defaults as actionNavigateToMessage but forwards to the
         * main graph's without-backstack message action.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
            participantId, participantName, participantProfile, isPn, chatType)

        fun actionMainAddUserInGroup(): NavDirections = NavGraphMainDirections.actionMainAddUserInGroup()

        fun actionMainNavigateSetGroupName(): NavDirections = NavGraphMainDirections.actionMainNavigateSetGroupName()

        /**
         * itemId defaults to null.
         */
        fun actionMainNavigateHotline(itemId: String? = null): NavDirections = NavGraphMainDirections.actionMainNavigateHotline(itemId)

        /**
         * mediaType and actionFrom are both required and are forwarded unchanged.
         */
        fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
                NavDirections = NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

        fun actionNavigateMainToMessages(): NavDirections = NavGraphMainDirections.actionNavigateMainToMessages()
    }
}
