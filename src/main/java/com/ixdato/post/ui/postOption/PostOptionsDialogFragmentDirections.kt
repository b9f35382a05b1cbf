/*
 * Provides the navigation actions reachable from the post options dialog. Each method passes its
 * arguments unchanged to the same-named method of NavGraphMainDirections and returns the
 * NavDirections it builds. Default values declared here, such as isPn = false or chatType =
 * ChatType.PRIVATE, are filled in before the call is forwarded, so a caller that omits an argument
 * gets these values.
 */
package com.ixdato.post.ui.postOption

import androidx.navigation.NavDirections
import com.ixdato.NavGraphMainDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor means no instance can be made; callers reach the actions through the
 * companion object.
 */
class PostOptionsDialogFragmentDirections private constructor() {
    companion object {
        fun actionNavigateNotification(): NavDirections =
            NavGraphMainDirections.actionNavigateNotification()

        /**
         * Both ids are nullable and default to null, so a caller may pass neither, either or both.
         */
        fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
                NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId,userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory):
                NavDirections = NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

        fun actionMainNavigateComments(postId: String, isPn: Boolean = false):
                NavDirections = NavGraphMainDirections.actionMainNavigateComments(postId,isPn)

        /**
         * When no userId is given, the literal string "myId" is forwarded;
         * actionNavigateToProfileWithoutBackstack below uses the same default.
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
         * position is forwarded as given; no range check against the number of media items happens
         * here.
         */
        fun actionNavigatePostMultimedias(
            parentType: String,
            parentId: String,
            position: Int
        ): NavDirections =
                NavGraphMainDirections.actionNavigatePostMultimedias(parentType,parentId,position)

        /**
         * Takes the same four values, in the same order, as the fields of
         * PostOptionsDialogFragmentArgs.
         */
        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail,postId,isMyPost,postType)

        /**
         * chatId and all participant fields may be null; only isPn and chatType have defaults.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections =
            NavGraphMainDirections.actionNavigateToMessage(chatId,participantId,
                            participantName,participantProfile,isPn,chatType)

        /**
         * Takes the same parameters and defaults as actionNavigateToMessage and differs only in
         * the graph action it forwards to.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections =
            NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(chatId,participantId,
                participantName,participantProfile,isPn,chatType)

        fun actionMainAddUserInGroup(): NavDirections =
            NavGraphMainDirections.actionMainAddUserInGroup()

        fun actionMainNavigateSetGroupName(): NavDirections =
            NavGraphMainDirections.actionMainNavigateSetGroupName()

        fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
            NavGraphMainDirections.actionMainNavigateHotline(itemId)

        /**
         * Both arguments are required here because no defaults are declared.
         */
        fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
                NavDirections = NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType,actionFrom)

        fun actionNavigateMainToMessages(): NavDirections =
            NavGraphMainDirections.actionNavigateMainToMessages()
    }
}
