/*
 * Gives the home graph the same set of navigation actions as the group message graph, each a
 * one-line call to the same-named function of NavGraphMainDirections with its arguments passed
 * through. Only the companion is used, since the private constructor blocks instances. Callers
 * hand the returned NavDirections to a NavController. Every argument is passed explicitly, so the
 * defaults declared here take the place of those in NavGraphMainDirections, and they currently
 * equal those of NavGraphGroupMessageDirections.
 */
package com.ixdato

import androidx.navigation.NavDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

class NavGraphHomeDirections private constructor() {
    companion object {
        fun actionNavigateNotification(): NavDirections =
            NavGraphMainDirections.actionNavigateNotification()

        /**
         * With no arguments, both chatId and userIds go through as null.
         */
        fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
                NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId,
            userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
            NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

        fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
            NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

        /**
         * userId falls back to the literal "myId" when omitted, both here and in
         * actionNavigateToProfileWithoutBackstack.
         */
        fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
            NavGraphMainDirections.actionMainNavigateProfile(userId)

        fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
            NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections =
            NavGraphMainDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String): NavDirections =
            NavGraphMainDirections.actionNavigateReportIssue(postId)

        fun actionNavigatePostMultimedias(
            parentType: String,
            parentId: String,
            position: Int
        ): NavDirections =
            NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId, position)

        /**
         * All four values are required and are passed on in the same order.
         */
        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ): NavDirections =
            NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost, postType)

        /**
         * isPn and chatType are optional; a call giving only the four nullable values sends isPn =
         * false and chatType = ChatType.PRIVATE.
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
         * Shares the parameter list and defaults of actionNavigateToMessage; only the target
         * main-graph action differs.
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
         * Omitting itemId forwards null.
         */
        fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
            NavGraphMainDirections.actionMainNavigateHotline(itemId)

        /**
         * mediaType and actionFrom have no defaults and are forwarded unchanged.
         */
        fun actionMainNavigateChooseMultimedia(
            mediaType: MultiMediaType,
            actionFrom: String
        ): NavDirections =
            NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

        fun actionNavigateMainToMessages(): NavDirections =
            NavGraphMainDirections.actionNavigateMainToMessages()
    }
}
