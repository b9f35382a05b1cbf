/*
 * Builds the NavDirections this fragment can navigate with. Only actionShowVerifyAccountDialog
 * builds its own action. Every other function forwards its arguments unchanged to the same-named
 * function on NavGraphProfileDirections, so the action ids and argument handling come from there.
 * Defaults declared here, such as userId "myId", isPn false and chatType PRIVATE, are what callers
 * get when they omit those parameters.
 */
package com.ixdato.user.ui.profileSetting.verify

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor stops instances from being made, so the companion functions are the only
 * entry point.
 */
class ChooseDocumentPhotoFragmentDirections private constructor() {
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, so this navigation passes no
         * arguments.
         */
        fun actionShowVerifyAccountDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_verify_account_dialog)

        fun actionMainShowRateUsDialog(): NavDirections =
            NavGraphProfileDirections.actionMainShowRateUsDialog()

        fun actionNavigateNotification(): NavDirections =
            NavGraphProfileDirections.actionNavigateNotification()

        /**
         * Both ids default to null and are forwarded as null when omitted.
         */
        fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
                NavDirections =
            NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
            NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

        fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
            NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

        /**
         * "myId" is forwarded as a literal string, and no substitution happens here.
         */
        fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
            NavGraphProfileDirections.actionMainNavigateProfile(userId)

        /**
         * This takes the same parameter and default as actionMainNavigateProfile but forwards to a
         * separate action.
         */
        fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
            NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections =
            NavGraphProfileDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String): NavDirections =
            NavGraphProfileDirections.actionNavigateReportIssue(postId)

        /**
         * position is forwarded without any range check.
         */
        fun actionNavigatePostMultimedias(
            parentType: String,
            parentId: String,
            position: Int
        ): NavDirections =
            NavGraphProfileDirections.actionNavigatePostMultimedias(parentType, parentId, position)

        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ): NavDirections =
            NavGraphProfileDirections.actionShowPostOptions(
                fromPostDetail,
                postId,
                isMyPost,
                postType
            )

        /**
         * All four participant fields are nullable and may be null together. Only isPn and
         * chatType have defaults.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections =
            NavGraphProfileDirections.actionNavigateToMessage(
                chatId,
                participantId,
                participantName,
                participantProfile,
                isPn,
                chatType
            )

        /**
         * The parameter list and defaults match actionNavigateToMessage exactly, so calls can be
         * switched between the two without changing arguments.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections =
            NavGraphProfileDirections.actionMainNavigateToMessageWithoutBackstack(
                chatId,
                participantId,
                participantName,
                participantProfile,
                isPn,
                chatType
            )

        fun actionMainAddUserInGroup(): NavDirections =
            NavGraphProfileDirections.actionMainAddUserInGroup()

        fun actionMainNavigateSetGroupName(): NavDirections =
            NavGraphProfileDirections.actionMainNavigateSetGroupName()

        fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
            NavGraphProfileDirections.actionMainNavigateHotline(itemId)

        /**
         * Neither argument has a default, so callers must always supply both.
         */
        fun actionMainNavigateChooseMultimedia(
            mediaType: MultiMediaType,
            actionFrom: String
        ): NavDirections =
            NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

        fun actionNavigateMainToMessages(): NavDirections =
            NavGraphProfileDirections.actionNavigateMainToMessages()
    }
}
