/*
 * Provides the navigation actions available from the follow screen by forwarding each call to the
 * matching factory in NavGraphProfileDirections and returning the NavDirections it builds. Callers
 * pass the result to a NavController. No state is kept, and arguments pass through in the same
 * order. The only logic added here is the default values on some parameters, which are filled in
 * before delegation.
 */
package com.ixdato.follow.ui

import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor blocks instances, so the companion functions are the only entry points.
 */
class FollowFragmentDirections private constructor() {
  companion object {
    fun actionMainShowRateUsDialog(): NavDirections =
        NavGraphProfileDirections.actionMainShowRateUsDialog()

    fun actionNavigateNotification(): NavDirections =
        NavGraphProfileDirections.actionNavigateNotification()

    /**
     * Both ids default to null, and null is forwarded as is, so a caller can omit either one.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

    /**
     * When isPn is omitted, false is forwarded.
     */
    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When userId is omitted, the literal string "myId" is forwarded as the user id rather than
     * null.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionMainNavigateProfile(userId)

    /**
     * Uses the same "myId" default as actionMainNavigateProfile but targets the action that leaves
     * out the back stack.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphProfileDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphProfileDirections.actionNavigateReportIssue(postId)

    /**
     * The position index is forwarded unchanged, with no range check at this layer.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int,
    ): NavDirections =
        NavGraphProfileDirections.actionNavigatePostMultimedias(parentType, parentId, position)

    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType,
    ): NavDirections =
        NavGraphProfileDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost, postType)

    /**
     * All four identity fields are nullable and forwarded unchanged; isPn defaults to false and
     * chatType to ChatType.PRIVATE.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE,
    ): NavDirections = NavGraphProfileDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    /**
     * Takes the same arguments and defaults as actionNavigateToMessage; it differs only in the
     * target action, which leaves out the back stack.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE,
    ): NavDirections =
        NavGraphProfileDirections.actionMainNavigateToMessageWithoutBackstack(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphProfileDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphProfileDirections.actionMainNavigateSetGroupName()

    /**
     * A null itemId is forwarded when the caller omits it.
     */
    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphProfileDirections.actionMainNavigateHotline(itemId)

    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphProfileDirections.actionNavigateMainToMessages()
  }
}
