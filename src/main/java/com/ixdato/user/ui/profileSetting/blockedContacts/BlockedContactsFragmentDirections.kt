/*
 * Supplies navigation actions for the blocked-contacts screen by forwarding every call, with its
 * arguments unchanged, to the matching factory on NavGraphProfileDirections. The returned
 * NavDirections therefore come from that shared profile graph. The class keeps no state and cannot
 * be instantiated, so callers use the companion functions and hand the result to a navigation
 * controller. Default values declared here are filled in before the call is forwarded.
 */
package com.ixdato.user.ui.profileSetting.blockedContacts

import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class BlockedContactsFragmentDirections private constructor() {
  companion object {
    public fun actionMainShowRateUsDialog(): NavDirections =
        NavGraphProfileDirections.actionMainShowRateUsDialog()

    public fun actionNavigateNotification(): NavDirections =
        NavGraphProfileDirections.actionNavigateNotification()

    /**
     * Both ids default to null, so a call with no arguments forwards (null, null).
     */
    public fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    public fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

    public fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When no userId is given, the literal "myId" is forwarded as the argument.
     */
    public fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionMainNavigateProfile(userId)

    /**
     * Uses the same default as actionMainNavigateProfile; only the target factory differs.
     */
    public fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

    public fun actionShowRatings(postId: String): NavDirections =
        NavGraphProfileDirections.actionShowRatings(postId)

    public fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphProfileDirections.actionNavigateReportIssue(postId)

    public
        /**
         * parentType, parentId and position pass straight through, and nothing here checks the
         * range of position.
         */
        fun actionNavigatePostMultimedias(parentType: String, parentId: String, position: Int):
        NavDirections = NavGraphProfileDirections.actionNavigatePostMultimedias(parentType,
        parentId, position)

    public
        fun actionShowPostOptions(
        fromPostDetail: Boolean,
        postId: String,
        isMyPost: Boolean,
        postType: PostType
    ): NavDirections = NavGraphProfileDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    public
        /**
         * Each of the four participant fields may be null and is forwarded as given; omitting the
         * last two forwards isPn=false and chatType=ChatType.PRIVATE.
         */
        fun actionNavigateToMessage(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphProfileDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    public
        /**
         * Takes the same parameters and defaults as actionNavigateToMessage but delegates to the
         * without-backstack factory instead.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE
    ): NavDirections =
        NavGraphProfileDirections.actionMainNavigateToMessageWithoutBackstack(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    public fun actionMainAddUserInGroup(): NavDirections =
        NavGraphProfileDirections.actionMainAddUserInGroup()

    public fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphProfileDirections.actionMainNavigateSetGroupName()

    /**
     * itemId is optional, and leaving it out forwards null.
     */
    public fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphProfileDirections.actionMainNavigateHotline(itemId)

    /**
     * mediaType and actionFrom are both required and are forwarded in that order.
     */
    public fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections =
        NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

    public fun actionNavigateMainToMessages(): NavDirections =
        NavGraphProfileDirections.actionNavigateMainToMessages()
  }
}
