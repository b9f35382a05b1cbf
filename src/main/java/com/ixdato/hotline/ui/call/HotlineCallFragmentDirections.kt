/*
 * Exposes the navigation actions reachable from the call screen as static factories that each
 * return a NavDirections. Every function passes its parameters unchanged to the function of the
 * same name on NavGraphHotlineDirections, so this class adds no logic of its own. It only
 * republishes those actions under the call screen's name. Defaults for optional parameters are
 * declared here, and callers that omit an argument get these values.
 */
package com.ixdato.hotline.ui.call

import androidx.navigation.NavDirections
import com.ixdato.NavGraphHotlineDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor leaves the companion object as the only way to reach these actions.
 */
class HotlineCallFragmentDirections private constructor() {
  companion object {
    fun actionNavigateNotification(): NavDirections =
        NavGraphHotlineDirections.actionNavigateNotification()

    /**
     * Both ids default to null, so the action can be built with no arguments.
     */
    fun actionMainNavigateAddGroupMembers(
      chatId: String? = null,
      userIds: String? = null
    ): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When no userId is given, the literal string "myId" is passed on as the id.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateProfile(userId)

    /**
     * Uses the same "myId" default as actionMainNavigateProfile, so both profile actions agree
     * when called without an id.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphHotlineDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphHotlineDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphHotlineDirections.actionNavigateReportIssue(postId)

    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections =
        NavGraphHotlineDirections.actionNavigatePostMultimedias(parentType, parentId, position)

    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections =
        NavGraphHotlineDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost, postType)

    /**
     * isPn defaults to false and chatType to ChatType.PRIVATE. The four nullable ids have no
     * defaults and must be passed, even if null.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections =
        NavGraphHotlineDirections.actionNavigateToMessage(chatId, participantId, participantName,
        participantProfile, isPn, chatType)

    /**
     * Uses the same parameters and defaults as actionNavigateToMessage, so the two actions can
     * swap without changing call sites.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphHotlineDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateSetGroupName()

    /**
     * itemId defaults to null, so the hotline screen can be opened without selecting an item.
     */
    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphHotlineDirections.actionMainNavigateHotline(itemId)

    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphHotlineDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphHotlineDirections.actionNavigateMainToMessages()
  }
}
