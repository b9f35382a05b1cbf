/*
 * Offers the navigation actions reachable from the group message graph, each by calling the
 * same-named function of NavGraphMainDirections with its arguments unchanged. The class cannot be
 * instantiated, so callers use the companion functions and pass the returned NavDirections to a
 * NavController. Every argument is passed explicitly, so the defaults declared here reach the main
 * graph, not those of NavGraphMainDirections. Changing a default therefore means changing it here
 * and, to keep behaviour equal, in NavGraphHomeDirections too.
 */
package com.ixdato

import androidx.navigation.NavDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

class NavGraphGroupMessageDirections private constructor() {
    companion object {
        fun actionNavigateNotification(): NavDirections =
            NavGraphMainDirections.actionNavigateNotification()

        /**
         * Both arguments default to null, so actionMainNavigateAddGroupMembers() forwards (null,
         * null); the names match the fields of NavGraphGroupMessageArgs.
         */
        fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
                NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId,
            userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
            NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

        fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
            NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

        /**
         * The default is the literal string "myId", forwarded as is; nothing in this function
         * resolves it to another value.
         */
        fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
            NavGraphMainDirections.actionMainNavigateProfile(userId)

        fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
            NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections =
            NavGraphMainDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String): NavDirections =
            NavGraphMainDirections.actionNavigateReportIssue(postId)

        /**
         * position is forwarded without any range check.
         */
        fun actionNavigatePostMultimedias(
            parentType: String,
            parentId: String,
            position: Int
        ): NavDirections =
            NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId, position)

        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ): NavDirections =
            NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost, postType)

        /**
         * Only the four nullable values are required; for example actionNavigateToMessage(null,
         * "u1", null, null) forwards isPn = false and chatType = ChatType.PRIVATE.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphMainDirections.actionNavigateToMessage(chatId,
            participantId,
            participantName,
            participantProfile,
            isPn,
            chatType)

        /**
         * Takes the same parameters and defaults as actionNavigateToMessage and differs only in
         * the main-graph action it delegates to.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(
            chatId,
            participantId,
            participantName,
            participantProfile,
            isPn,
            chatType)

        fun actionMainAddUserInGroup(): NavDirections =
            NavGraphMainDirections.actionMainAddUserInGroup()

        fun actionMainNavigateSetGroupName(): NavDirections =
            NavGraphMainDirections.actionMainNavigateSetGroupName()

        /**
         * itemId defaults to null, the same value NavGraphHotlineArgs reads when its key is
         * absent.
         */
        fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
            NavGraphMainDirections.actionMainNavigateHotline(itemId)

        fun actionMainNavigateChooseMultimedia(
            mediaType: MultiMediaType,
            actionFrom: String
        ): NavDirections =
            NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

        fun actionNavigateMainToMessages(): NavDirections =
            NavGraphMainDirections.actionNavigateMainToMessages()
    }
}
