/*
 * Exposes the navigation actions reachable from the add-interest screen by forwarding each call,
 * with its arguments unchanged, to the matching function on NavGraphProfileDirections. The class
 * holds no state and cannot be instantiated, so every action is reached through its companion
 * object. Each function returns a NavDirections value for the caller to hand to the navigation
 * controller.
 */
package com.ixdato.user.ui.interest

import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor leaves the companion functions as the only way to use this type.
 */
class AddInterestFragmentDirections private constructor() {
    companion object {
        fun actionMainShowRateUsDialog(): NavDirections = NavGraphProfileDirections.actionMainShowRateUsDialog()

        fun actionNavigateNotification(): NavDirections = NavGraphProfileDirections.actionNavigateNotification()

        /**
         * Both ids default to null and are passed on as null when omitted, so callers can supply
         * either, both or neither.
         */
        fun actionMainNavigateAddGroupMembers(
            chatId: String? = null,
            userIds: String? = null
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

        fun actionMainNavigateDiscoverPost(
            postCategory: PostCategory
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

        fun actionMainNavigateComments(
            postId: String,
            isPn: Boolean = false
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

        /**
         * When no id is given, the literal "myId" is forwarded as userId; any real id a caller
         * passes replaces it.
         */
        fun actionMainNavigateProfile(
            userId: String = "myId"
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateProfile(userId)

        /**
         * Uses the same "myId" default as actionMainNavigateProfile but delegates to a different
         * graph action.
         */
        fun actionNavigateToProfileWithoutBackstack(
            userId: String = "myId"
        ): NavDirections = NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections = NavGraphProfileDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(
            postId: String
        ): NavDirections = NavGraphProfileDirections.actionNavigateReportIssue(postId)

        /**
         * parentType, parentId and position are forwarded untouched, so their meaning comes
         * entirely from the destination.
         */
        fun actionNavigatePostMultimedias(
            parentType: String,
            parentId: String,
            position: Int
        ): NavDirections = NavGraphProfileDirections.actionNavigatePostMultimedias(parentType, parentId, position)

        /**
         * All four arguments are required here; none has a default, unlike most neighbouring
         * actions.
         */
        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ): NavDirections = NavGraphProfileDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost, postType)

        /**
         * The four leading parameters are nullable but have no defaults, so each must be passed
         * explicitly, even as null; isPn defaults to false and chatType to ChatType.PRIVATE.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphProfileDirections.actionNavigateToMessage(
            chatId, participantId, participantName,
            participantProfile, isPn, chatType
        )

        /**
         * Takes the same parameters and defaults as actionNavigateToMessage but forwards them to a
         * separate graph action.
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
            participantId, participantName, participantProfile, isPn, chatType
        )

        fun actionMainAddUserInGroup(): NavDirections = NavGraphProfileDirections.actionMainAddUserInGroup()

        fun actionMainNavigateSetGroupName(): NavDirections = NavGraphProfileDirections.actionMainNavigateSetGroupName()

        fun actionMainNavigateHotline(
            itemId: String? = null
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateHotline(itemId)

        fun actionMainNavigateChooseMultimedia(
            mediaType: MultiMediaType,
            actionFrom: String
        ): NavDirections = NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

        fun actionNavigateMainToMessages(): NavDirections = NavGraphProfileDirections.actionNavigateMainToMessages()
    }
}
