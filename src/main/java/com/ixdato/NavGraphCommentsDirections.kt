/*
 * Lists the navigation actions reachable from the comments graph. Each function passes its
 * arguments unchanged to the function of the same name in NavGraphMainDirections and returns that
 * result. No state or extra logic is added here. Because every value is forwarded explicitly, the
 * defaults declared in this file are the ones that apply whenever a caller omits an argument.
 */
package com.ixdato

import androidx.navigation.NavDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor leaves the companion functions as the only entry point, so nothing here
 * is ever instantiated.
 */
class NavGraphCommentsDirections private constructor() {
  companion object {
    fun actionNavigateNotification(): NavDirections =
        NavGraphMainDirections.actionNavigateNotification()

    /**
     * Both IDs default to null and are forwarded as null, so callers may supply either one, both
     * or neither.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

    /**
     * isPn defaults to false, the same value NavGraphCommentsArgs falls back to when its "isPn"
     * key is absent.
     */
    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When no user ID is given, the literal "myId" is forwarded as the user ID; nothing here
     * resolves it to another value.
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
     * position is forwarded as is, with no range check against the parent's media in this
     * function.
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
    ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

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
     * Takes the same parameters and defaults as actionNavigateToMessage; only the delegated action
     * differs.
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
        NavDirections = NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphMainDirections.actionNavigateMainToMessages()
  }
}
