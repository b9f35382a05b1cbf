/*
 * Supplies the navigation actions available from the help screen. actionNavigateContactUs is built
 * here: it wraps R.id.action_navigate_contact_us in an ActionOnlyNavDirections that carries no
 * arguments. Every other function passes its parameters unchanged to NavGraphProfileDirections and
 * returns that result, with the defaults declared here filled in first. The class has no state and
 * a private constructor, so callers use only the companion functions and pass the result to
 * NavController.navigate.
 */
package com.ixdato.user.ui.profileSetting.help

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixdato.NavGraphProfileDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor blocks instantiation, so only the companion functions are reachable.
 */
class HelpAndSupportFragmentDirections private constructor() {
  companion object {
    /**
     * This direction carries no argument bundle; HelpAndSupportFragment navigates to the same id
     * directly from its contact-us button.
     */
    fun actionNavigateContactUs(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_contact_us)

    fun actionMainShowRateUsDialog(): NavDirections =
        NavGraphProfileDirections.actionMainShowRateUsDialog()

    fun actionNavigateNotification(): NavDirections =
        NavGraphProfileDirections.actionNavigateNotification()

    /**
     * Both ids default to null, so calling with no arguments forwards two nulls.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphProfileDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphProfileDirections.actionMainNavigateDiscoverPost(postCategory)

    /**
     * isPn defaults to false when only a postId is given.
     */
    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphProfileDirections.actionMainNavigateComments(postId, isPn)

    /**
     * If userId is omitted, the literal string "myId" is forwarded; any other value passes through
     * as given.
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
     * position is forwarded as an Int, and no range check happens here.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphProfileDirections.actionNavigatePostMultimedias(parentType,
        parentId, position)

    /**
     * All four arguments are required and are passed on in the same order.
     */
    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphProfileDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * The chat and participant fields are nullable and forwarded unchanged. For example,
     * actionNavigateToMessage("c1", null, null, null) yields a direction with isPn false and
     * ChatType.PRIVATE.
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

    /**
     * Takes the same arguments and defaults as actionNavigateToMessage but delegates to the
     * without-backstack action.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphProfileDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphProfileDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphProfileDirections.actionMainNavigateSetGroupName()

    /**
     * itemId defaults to null, which is forwarded unchanged.
     */
    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphProfileDirections.actionMainNavigateHotline(itemId)

    /**
     * Both arguments are required, since neither parameter declares a default.
     */
    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphProfileDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphProfileDirections.actionNavigateMainToMessages()
  }
}
