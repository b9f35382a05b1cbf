/*
 * Builds navigation directions for the discover user option dialog by forwarding each call, with
 * its arguments in the same order, to the same-named factory on NavGraphDiscoverDirections.
 * Callers use only the companion functions, and each one returns a NavDirections that a
 * NavController can navigate with. Defaults declared here (null ids, false isPn, ChatType.PRIVATE,
 * "myId") fill in omitted arguments before forwarding, so every argument reaches the graph class
 * explicitly.
 */
package com.ixdato.user.ui.discover

import androidx.navigation.NavDirections
import com.ixdato.NavGraphDiscoverDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class DiscoverUserOptionDialogFragmentDirections private constructor() {
  companion object {
    fun actionNavigateNotification(): NavDirections =
        NavGraphDiscoverDirections.actionNavigateNotification()

    /**
     * Both ids are nullable and default to null, so a call with no arguments is valid and passes
     * two nulls.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateAddGroupMembers(
    chatId,
    userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateComments(postId,
    isPn)

    /**
     * Without an argument, the profile action receives the literal string "myId" as userId.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateProfile(userId)

    /**
     * This takes the same userId default as actionMainNavigateProfile but builds a different graph
     * action.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphDiscoverDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphDiscoverDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphDiscoverDirections.actionNavigateReportIssue(postId)

    fun actionNavigatePostMultimedias(
        parentType: String,
        parentId: String,
        position: Int,
      ): NavDirections =
        NavGraphDiscoverDirections.actionNavigatePostMultimedias(parentType, parentId, position)

    /**
     * The four arguments have no defaults and are passed in the order fromPostDetail, postId,
     * isMyPost, postType.
     */
    fun actionShowPostOptions(
        fromPostDetail: Boolean,
        postId: String,
        isMyPost: Boolean,
        postType: PostType,
      ): NavDirections =
        NavGraphDiscoverDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost,
            postType)

    /**
     * The four identity fields accept null and are forwarded unchanged; only isPn (false) and
     * chatType (ChatType.PRIVATE) have defaults.
     */
    fun actionNavigateToMessage(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE,
      ): NavDirections =
        NavGraphDiscoverDirections.actionNavigateToMessage(chatId, participantId, participantName,
            participantProfile, isPn, chatType)

    /**
     * This takes the same arguments and defaults as actionNavigateToMessage and differs only in
     * the graph action it invokes.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE,
      ): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
            participantId, participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphDiscoverDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateSetGroupName()

    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateHotline(itemId)

    /**
     * Both arguments are required and are forwarded unchanged.
     */
    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections =
        NavGraphDiscoverDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphDiscoverDirections.actionNavigateMainToMessages()
  }
}
