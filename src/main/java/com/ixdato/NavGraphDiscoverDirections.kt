/*
 * Offers the discover graph the same seventeen actions as NavGraphCommentsDirections, with
 * identical signatures and defaults. Every function forwards its arguments unchanged to the
 * function of the same name in NavGraphMainDirections. A default changed in one of the two files
 * is not reflected in the other, so callers in the two graphs could get different values when they
 * omit an argument.
 */
package com.ixdato

import androidx.navigation.NavDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * Only the companion is usable; the private constructor blocks instances.
 */
class NavGraphDiscoverDirections private constructor() {
  companion object {
    fun actionNavigateNotification(): NavDirections =
        NavGraphMainDirections.actionNavigateNotification()

    /**
     * A null chatId or userIds is passed through untouched rather than replaced.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

    /**
     * postId is required, while isPn falls back to false when the caller leaves it out.
     */
    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

    /**
     * The default user ID is the literal "myId", forwarded without being substituted.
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
     * parentType is a plain String here, so any value is accepted and passed on without
     * validation.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId,
        position)

    /**
     * All four values are required, with no defaults, so every caller must state whether the post
     * is its own and where the options are opened from.
     */
    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * Only isPn and chatType have defaults, false and ChatType.PRIVATE; the four nullable
     * participant fields must be passed explicitly, even when they are null.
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

    /**
     * mediaType and actionFrom are both required and are forwarded in that order.
     */
    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphMainDirections.actionNavigateMainToMessages()
  }
}
