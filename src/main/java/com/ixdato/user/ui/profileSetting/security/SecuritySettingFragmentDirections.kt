/*
 * Builds navigation directions for the security settings screen, all exposed through a companion
 * object. The change-password and delete-account actions are wrapped as ActionOnlyNavDirections,
 * which carry only their action id and no arguments. Every other function passes its arguments
 * unchanged to the matching NavGraphProfileDirections function and returns that result, so
 * graph-wide actions can be reached from this screen's directions.
 */
package com.ixdato.user.ui.profileSetting.security

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor stops instances from being created, so callers always go through the
 * companion object.
 */
class SecuritySettingFragmentDirections private constructor() {
    companion object {
        /**
         * This uses the same action id that SecuritySettingFragment navigates with directly, so
         * both routes reach the same destination.
         */
        fun actionNavigateChangePassword(): NavDirections = ActionOnlyNavDirections(R.id.action_navigate_change_password)

        fun actionNavigateDeleteAccount(): NavDirections = ActionOnlyNavDirections(R.id.action_navigate_delete_account)

        fun actionMainShowRateUsDialog() = NavGraphProfileDirections.actionMainShowRateUsDialog()

        fun actionNavigateNotification() = NavGraphProfileDirections.actionNavigateNotification()

        /**
         * Both arguments default to null, so a caller may leave out either one; whatever is given
         * is forwarded as is.
         */
        fun actionMainNavigateAddGroupMembers(
            chatId: String? = null,
            userIds: String? = null
        ) = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory) =
            NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

        /**
         * When only postId is given, isPn is forwarded as false.
         */
        fun actionMainNavigateComments(postId: String, isPn: Boolean = false) =
            NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

        /**
         * When no userId is passed, the literal string myId is forwarded; any other id goes
         * through unchanged.
         */
        fun actionMainNavigateProfile(userId: String = "myId") =
            NavGraphProfileDirections.actionMainNavigateProfile(userId)

        /**
         * This has the same default as actionMainNavigateProfile; only the graph action it
         * delegates to differs.
         */
        fun actionNavigateToProfileWithoutBackstack(userId: String = "myId") =
            NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String) =
            NavGraphProfileDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String) =
            NavGraphProfileDirections.actionNavigateReportIssue(postId)

        fun actionNavigatePostMultimedias(
            parentType: String,
            parentId: String,
            position: Int
        ) = NavGraphProfileDirections.actionNavigatePostMultimedias(parentType, parentId, position)

        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ) = NavGraphProfileDirections.actionShowPostOptions(
            fromPostDetail,
            postId,
            isMyPost,
            postType
        )

        /**
         * The nullable chat and participant values are forwarded without checks. When omitted,
         * isPn becomes false and chatType becomes ChatType.PRIVATE.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ) = NavGraphProfileDirections.actionNavigateToMessage(
            chatId,
            participantId,
            participantName,
            participantProfile,
            isPn,
            chatType
        )

        /**
         * This takes the same arguments and defaults as actionNavigateToMessage but delegates to a
         * different graph action.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ) = NavGraphProfileDirections.actionMainNavigateToMessageWithoutBackstack(
            chatId,
            participantId,
            participantName,
            participantProfile,
            isPn,
            chatType
        )

        fun actionMainAddUserInGroup() =
            NavGraphProfileDirections.actionMainAddUserInGroup()

        fun actionMainNavigateSetGroupName() =
            NavGraphProfileDirections.actionMainNavigateSetGroupName()

        /**
         * itemId is optional and is forwarded as null when omitted.
         */
        fun actionMainNavigateHotline(itemId: String? = null) =
            NavGraphProfileDirections.actionMainNavigateHotline(itemId)

        /**
         * Neither argument has a default, so callers must supply both the media type and the
         * actionFrom string.
         */
        fun actionMainNavigateChooseMultimedia(
            mediaType: MultiMediaType,
            actionFrom: String
        ) = NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

        fun actionNavigateMainToMessages() =
            NavGraphProfileDirections.actionNavigateMainToMessages()
    }
}
