/*
 * Exposes the typed navigation actions available from the rate-us dialog through one companion
 * object. Each method forwards its arguments unchanged to NavGraphProfileDirections and returns
 * that NavDirections, so defaults and argument types match the profile graph's global actions.
 * Unlike PrivacySettingFragmentDirections, it defines no action of its own.
 */
package com.ixdato.user.ui.profileSetting.rate

import androidx.navigation.NavDirections
import com.ixdato.NavGraphProfileDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor makes the companion functions the only entry point.
 */
class RateUsDialogFragmentDirections private constructor() {
  companion object {
    fun actionMainShowRateUsDialog(): NavDirections =
        NavGraphProfileDirections.actionMainShowRateUsDialog()

    fun actionNavigateNotification(): NavDirections =
        NavGraphProfileDirections.actionNavigateNotification()

    /**
     * Either id may be left out, and it then reaches the graph action as null.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

    /**
     * userId defaults to the literal "myId" and is forwarded unchanged, as in
     * actionNavigateToProfileWithoutBackstack.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionMainNavigateProfile(userId)

    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphProfileDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphProfileDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphProfileDirections.actionNavigateReportIssue(postId)

    /**
     * parentType is a free String and position an Int, and neither is validated here before
     * forwarding.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int,
    ): NavDirections =
        NavGraphProfileDirections.actionNavigatePostMultimedias(parentType, parentId, position)

    /**
     * All four arguments are required and are forwarded in the same order.
     */
    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType,
    ): NavDirections =
        NavGraphProfileDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost, postType)

    /**
     * isPn defaults to false and chatType to ChatType.PRIVATE, so a four-argument call forwards
     * those two values. The chat id and participant strings may each be null.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE,
    ): NavDirections =
        NavGraphProfileDirections.actionNavigateToMessage(chatId, participantId, participantName,
        participantProfile, isPn, chatType)

    /**
     * Has the same signature and defaults as actionNavigateToMessage; only the target graph action
     * differs.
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
     * itemId is optional and is forwarded as null when omitted.
     */
    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphProfileDirections.actionMainNavigateHotline(itemId)

    /**
     * Both arguments are required, and actionFrom is a plain String passed straight through.
     */
    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphProfileDirections.actionNavigateMainToMessages()
  }
}
