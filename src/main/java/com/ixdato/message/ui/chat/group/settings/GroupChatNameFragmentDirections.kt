/*
 * Lists the navigation actions reachable from the group chat name screen. Every function forwards
 * its arguments, in the same order, to the matching function of NavGraphGroupMessageDirections and
 * returns the NavDirections built there, so destinations and argument keys are defined in that
 * class. The private constructor leaves the companion functions as the only way in. The default
 * values declared here are the ones that apply when a caller omits an argument.
 */
package com.ixdato.message.ui.chat.group.settings

import androidx.navigation.NavDirections
import com.ixdato.NavGraphGroupMessageDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

class GroupChatNameFragmentDirections private constructor() {
    companion object {
        fun actionNavigateNotification(): NavDirections = NavGraphGroupMessageDirections.actionNavigateNotification()

        /**
         * Both ids are nullable and default to null, so callers may pass either, both or neither;
         * userIds is a single String, not a list.
         */
        fun actionMainNavigateAddGroupMembers(
            chatId: String? = null,
            userIds: String? = null
        ): NavDirections =
            NavGraphGroupMessageDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

        /**
         * postCategory has no default, so every caller must supply one.
         */
        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
            NavGraphGroupMessageDirections.actionMainNavigateDiscoverPost(postCategory)

        /**
         * When only postId is given, isPn is forwarded as false.
         */
        fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
            NavGraphGroupMessageDirections.actionMainNavigateComments(postId, isPn)

        /**
         * When userId is omitted, the literal string "myId" is forwarded in place of a real id.
         */
        fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
            NavGraphGroupMessageDirections.actionMainNavigateProfile(userId)

        /**
         * Uses the same default as actionMainNavigateProfile and differs only in the graph action
         * it calls.
         */
        fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
            NavGraphGroupMessageDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections =
            NavGraphGroupMessageDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String): NavDirections =
            NavGraphGroupMessageDirections.actionNavigateReportIssue(postId)

        /**
         * position is forwarded as given with no range check here, so for example position 2 of a
         * two-item list reaches the destination unchanged.
         */
        fun actionNavigatePostMultimedias(parentType: String, parentId: String, position: Int):
                NavDirections = NavGraphGroupMessageDirections.actionNavigatePostMultimedias(parentType,
            parentId, position)

        /**
         * All four arguments are required, and the two Boolean flags are positional, so swapping
         * fromPostDetail and isMyPost would still compile.
         */
        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ): NavDirections = NavGraphGroupMessageDirections.actionShowPostOptions(fromPostDetail,
            postId, isMyPost, postType)

        /**
         * The four participant values are nullable with no default, so each must be passed, even
         * as null. Omitting chatType sends ChatType.PRIVATE, so opening a group chat needs
         * chatType passed explicitly.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphGroupMessageDirections.actionNavigateToMessage(chatId,
            participantId, participantName, participantProfile, isPn, chatType)

        /**
         * Takes the same parameters and defaults as actionNavigateToMessage and differs only in
         * the graph action it calls.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphGroupMessageDirections.actionMainNavigateToMessageWithoutBackstack(
                chatId,
            participantId, participantName, participantProfile, isPn, chatType)

        fun actionMainAddUserInGroup(): NavDirections =
            NavGraphGroupMessageDirections.actionMainAddUserInGroup()

        fun actionMainNavigateSetGroupName(): NavDirections =
            NavGraphGroupMessageDirections.actionMainNavigateSetGroupName()

        /**
         * itemId defaults to null when omitted.
         */
        fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
            NavGraphGroupMessageDirections.actionMainNavigateHotline(itemId)

        /**
         * Both arguments are required; actionFrom is a free String passed through unchecked.
         */
        fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
                NavDirections = NavGraphGroupMessageDirections.actionMainNavigateChooseMultimedia(mediaType,
            actionFrom)

        fun actionNavigateMainToMessages(): NavDirections =
            NavGraphGroupMessageDirections.actionNavigateMainToMessages()
    }
}
