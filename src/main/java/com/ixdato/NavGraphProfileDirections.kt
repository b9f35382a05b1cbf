/*
 * Builds the NavDirections objects that screens in the profile navigation graph pass to a
 * NavController to move to another destination. The rate-us dialog action is created here
 * directly. Every other method forwards its arguments unchanged to the same-named factory in
 * NavGraphMainDirections, so those actions behave the same from either graph. No state is kept,
 * and the methods can be called in any order.
 */
package com.ixdato

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor stops instances, so callers only use the companion functions.
 */
class NavGraphProfileDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections carries just the action id with an empty arguments bundle, so the
     * dialog gets no parameters.
     */
    fun actionMainShowRateUsDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_main_show_rate_us_dialog)

    fun actionNavigateNotification(): NavDirections =
        NavGraphMainDirections.actionNavigateNotification()

    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When called with no argument, the literal "myId" is forwarded as the user id rather than
     * null.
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
     * The position value is passed through unchecked, so any range limits are applied by the
     * receiving destination.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId,
        position)

    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost,
        postType)

    /**
     * Every chat field may be null, and by default isPn is false and chatType is ChatType.PRIVATE.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphMainDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    /**
     * Takes the same arguments and defaults as actionNavigateToMessage but forwards them to the
     * main graph's without-backstack action.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections =
        NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphMainDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphMainDirections.actionMainNavigateSetGroupName()

    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphMainDirections.actionMainNavigateHotline(itemId)

    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections =
        NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphMainDirections.actionNavigateMainToMessages()
  }
}
