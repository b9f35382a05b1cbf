/*
 * Builds the navigation actions that the notifications screen can take by passing every call
 * straight to NavGraphNotificationDirections, which returns a NavDirections for a NavController to
 * follow. Arguments and their defaults are forwarded unchanged, and no values are checked or
 * changed here. The class holds no state and cannot be created, so callers reach every action
 * through its companion functions.
 */
package com.ixdato.notification.ui

import androidx.navigation.NavDirections
import com.ixdato.NavGraphNotificationDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor allows no instances, so the companion functions are the only entry
 * point.
 */
class NotificationsFragmentDirections private constructor() {
  companion object {
    fun actionNavigateNotification(): NavDirections =
        NavGraphNotificationDirections.actionNavigateNotification()

    /**
     * Both arguments default to null and are forwarded as-is, so a call with no arguments passes
     * two nulls on.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphNotificationDirections.actionMainNavigateAddGroupMembers(chatId,
        userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphNotificationDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphNotificationDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When userId is omitted, the literal string "myId" is forwarded as the user id;
     * actionNavigateToProfileWithoutBackstack uses the same default.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphNotificationDirections.actionMainNavigateProfile(userId)

    /**
     * Takes the same argument and default as actionMainNavigateProfile but resolves to a separate
     * generated action.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphNotificationDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphNotificationDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphNotificationDirections.actionNavigateReportIssue(postId)

    /**
     * The position is forwarded without any range check, and parentType is a plain String rather
     * than an enum.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections =
        NavGraphNotificationDirections.actionNavigatePostMultimedias(parentType, parentId, position)

    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections =
        NavGraphNotificationDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost,
        postType)

    /**
     * All four participant values may be null; with only those given, the directions carry isPn =
     * false and ChatType.PRIVATE.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphNotificationDirections.actionNavigateToMessage(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    /**
     * Keeps the same parameters and defaults as actionNavigateToMessage, so callers can switch
     * between the two without changing their arguments.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphNotificationDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphNotificationDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphNotificationDirections.actionMainNavigateSetGroupName()

    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphNotificationDirections.actionMainNavigateHotline(itemId)

    /**
     * actionFrom is an untyped String that is forwarded unchanged alongside the media type.
     */
    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphNotificationDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphNotificationDirections.actionNavigateMainToMessages()
  }
}
