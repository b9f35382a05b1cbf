/*
 * Provides the navigation actions available from the group chat settings screen. Every function
 * forwards its arguments unchanged to the matching NavGraphMainDirections action and returns that
 * NavDirections. The private constructor means the companion functions are the only way to use it.
 */
package com.ixdato.message.ui.chat.group.settings

import androidx.navigation.NavDirections
import com.ixdato.NavGraphMainDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

class GroupChatSettingsFragmentDirections private constructor() {
  companion object {
    fun actionNavigateNotification(): NavDirections =
        NavGraphMainDirections.actionNavigateNotification()

    /**
     * Both arguments default to null, so the action can be built with neither a chat nor user ids.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When no userId is given, the literal "myId" is forwarded as the argument.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionMainNavigateProfile(userId)

    /**
     * Same default userId as actionMainNavigateProfile, but it builds the action without
     * backstack.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphMainDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphMainDirections.actionNavigateReportIssue(postId)

    /**
     * The parentType and parentId strings and the position are forwarded in order with no checks
     * here.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId,
        position)

    /**
     * All four arguments are required and have no defaults.
     */
    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * The chat and participant fields may all be null. isPn defaults to false and chatType
     * defaults to PRIVATE.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = com.ixdato.message.data.ChatType.PRIVATE
    ): NavDirections = NavGraphMainDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    /**
     * Takes the same parameters and defaults as actionNavigateToMessage, but builds the action
     * without backstack.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = com.ixdato.message.data.ChatType.PRIVATE
    ): NavDirections =
        NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphMainDirections.actionMainAddUserInGroup()

    /**
     * Takes no arguments, so any data the target screen needs must come from somewhere other than
     * this action.
     */
    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphMainDirections.actionMainNavigateSetGroupName()

    /**
     * itemId defaults to null.
     */
    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphMainDirections.actionMainNavigateHotline(itemId)

    /**
     * Both the media type and the actionFrom string are required.
     */
    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    /**
     * Takes no arguments and forwards directly to the main graph action.
     */
    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphMainDirections.actionNavigateMainToMessages()
  }
}
