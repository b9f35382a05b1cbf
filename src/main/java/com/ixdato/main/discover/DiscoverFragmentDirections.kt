/*
 * Supplies the NavDirections the discover screen uses to navigate. Exactly one action,
 * actionShowDiscoverUserOptions, is built here from a local action id with no arguments. Every
 * other function forwards its arguments unchanged to the function of the same name on
 * NavGraphDiscoverDirections, so the destination and back-stack behaviour come from the
 * graph-level action, and defaults declared here apply before the call reaches it.
 */
package com.ixdato.main.discover

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.NavGraphDiscoverDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * With the constructor private, nothing can create an instance, so calls go through the companion,
 * as in DiscoverFragmentDirections.actionShowRatings(postId).
 */
class DiscoverFragmentDirections private constructor() {
  companion object {
    fun actionShowDiscoverUserOptions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_discover_user_options)

    fun actionNavigateNotification(): NavDirections =
        NavGraphDiscoverDirections.actionNavigateNotification()

    /**
     * Both ids default to null and are passed on as null when omitted.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphDiscoverDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateDiscoverPost(postCategory)

    /**
     * isPn defaults to false.
     */
    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateComments(postId, isPn)

    /**
     * Called with no argument, the literal string "myId" is forwarded as the user id, so the
     * destination receives that string itself.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateProfile(userId)

    /**
     * Takes the same argument and default as actionMainNavigateProfile and differs only in the
     * graph action it calls.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphDiscoverDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphDiscoverDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphDiscoverDirections.actionNavigateReportIssue(postId)

    /**
     * parentType is a plain String rather than an enum, and position is forwarded without any
     * range check.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int,
    ): NavDirections =
        NavGraphDiscoverDirections.actionNavigatePostMultimedias(parentType, parentId, position)

    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType,
    ): NavDirections = NavGraphDiscoverDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * The chat and participant fields are all nullable, so a caller may pass only some of them;
     * isPn defaults to false and chatType to PRIVATE.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE,
    ): NavDirections = NavGraphDiscoverDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    /**
     * Same parameters and defaults as actionNavigateToMessage, and it differs only in the graph
     * action it calls.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE,
    ): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateToMessageWithoutBackstack(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphDiscoverDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateSetGroupName()

    /**
     * itemId is optional and defaults to null.
     */
    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateHotline(itemId)

    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphDiscoverDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphDiscoverDirections.actionNavigateMainToMessages()
  }
}
