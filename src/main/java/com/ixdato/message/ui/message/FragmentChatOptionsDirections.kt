/*
 * Gives the chat options screen its navigation actions. Each function forwards its arguments
 * unchanged to the action of the same name on NavGraphMainDirections and returns that
 * NavDirections, which the caller passes to a NavController. Any default value declared here is
 * what the main graph action receives when the caller leaves that argument out. The class keeps no
 * state, so the functions can be called in any order.
 */
package com.ixdato.message.ui.message

import androidx.navigation.NavDirections

import com.ixdato.NavGraphMainDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor means no instances can be made, so every action is reached through the
 * companion object.
 */
class FragmentChatOptionsDirections private constructor() {
  companion object {
    public fun actionNavigateNotification(): NavDirections =
        NavGraphMainDirections.actionNavigateNotification()

    /**
     * Both IDs default to null, so calling with no arguments opens the add-members destination
     * with neither a chat nor a user list.
     */
    public fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    public fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

    public fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When no ID is given, the literal string "myId" is forwarded as the userId, not the current
     * user's actual ID.
     */
    public fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionMainNavigateProfile(userId)

    public fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

    public fun actionShowRatings(postId: String): NavDirections =
        NavGraphMainDirections.actionShowRatings(postId)

    public fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphMainDirections.actionNavigateReportIssue(postId)

    /**
     * The two string arguments are passed in this order, parentType and then parentId, so swapping
     * them at a call site still compiles but sends the wrong values.
     */
    public fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId,
        position)

    public fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * The four participant arguments are nullable and must be passed; isPn defaults to false and
     * chatType to PRIVATE, so a call with only those four opens a private chat.
     */
    public fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphMainDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    /**
     * Takes the same arguments and defaults as actionNavigateToMessage but resolves to the main
     * graph's without-backstack action.
     */
    public fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    public fun actionMainAddUserInGroup(): NavDirections =
        NavGraphMainDirections.actionMainAddUserInGroup()

    public fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphMainDirections.actionMainNavigateSetGroupName()

    public fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphMainDirections.actionMainNavigateHotline(itemId)

    public fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    public fun actionNavigateMainToMessages(): NavDirections =
        NavGraphMainDirections.actionNavigateMainToMessages()
  }
}
