/*
 * Exposes the graph-wide navigation actions to this package. Each companion function builds its
 * NavDirections by passing its arguments unchanged to the same-named factory on
 * NavGraphMainDirections. It keeps no state, so calls can come in any order. The default argument
 * values here are filled in before forwarding.
 */
package com.ixdato.multimedia.ui.list

import androidx.navigation.NavDirections
import com.ixdato.NavGraphMainDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor leaves the companion object as the only entry point, and the class
 * itself is never instantiated.
 */
class MultimediasFragmentDirections private constructor() {
    companion object {
        fun actionNavigateNotification(): NavDirections = NavGraphMainDirections.actionNavigateNotification()

        /**
         * Both arguments default to null, so a call with no arguments reaches the same action as
         * one passing nulls explicitly.
         */
        fun actionMainNavigateAddGroupMembers(
            chatId: String? = null,
            userIds: String? = null
        ): NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
            NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

        fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
            NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

        /**
         * The literal "myId" is forwarded whenever the caller omits userId. The no-back-stack
         * variant below uses the same default.
         */
        fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
            NavGraphMainDirections.actionMainNavigateProfile(userId)

        fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
            NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections = NavGraphMainDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String): NavDirections =
            NavGraphMainDirections.actionNavigateReportIssue(postId)

        /**
         * parentType and parentId go through unchecked. getMultimedias in this package accepts
         * only "POST" and "MESSAGE" as parentType and returns null for any other string.
         */
        fun actionNavigatePostMultimedias(parentType: String, parentId: String, position: Int): NavDirections =
            NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId, position)

        /**
         * All four arguments are required and forwarded in order. Swapping the two Booleans would
         * still compile but send the wrong flags.
         */
        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ): NavDirections = NavGraphMainDirections.actionShowPostOptions(
            fromPostDetail,
            postId,
            isMyPost,
            postType
        )

        /**
         * Every participant field may be null. An omitted isPn becomes false and an omitted
         * chatType becomes ChatType.PRIVATE, so any other chat kind must pass its ChatType
         * explicitly.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections = NavGraphMainDirections.actionNavigateToMessage(
            chatId,
            participantId,
            participantName,
            participantProfile,
            isPn,
            chatType
        )

        /**
         * Same parameters and defaults as actionNavigateToMessage but a different graph action, so
         * keep the two signatures in step.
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
            chatType
        )

        fun actionMainAddUserInGroup(): NavDirections = NavGraphMainDirections.actionMainAddUserInGroup()

        fun actionMainNavigateSetGroupName(): NavDirections =
            NavGraphMainDirections.actionMainNavigateSetGroupName()

        fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
            NavGraphMainDirections.actionMainNavigateHotline(itemId)

        fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String): NavDirections =
            NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

        fun actionNavigateMainToMessages(): NavDirections =
            NavGraphMainDirections.actionNavigateMainToMessages()
    }
}
