/*
 * Lists the navigation actions that can be taken from the comment options dialog. Each companion
 * function builds nothing itself: it forwards its arguments in the same order to the same-named
 * function on NavGraphCommentsDirections and returns that NavDirections for a NavController to
 * navigate with. Default values declared here are filled in before forwarding, so the graph-level
 * function always receives an explicit value for every parameter.
 */
package com.ixdato.comment.ui.commentOption

import androidx.navigation.NavDirections
import com.ixdato.NavGraphCommentsDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor means the class is never instantiated; it is used only through its
 * companion.
 */
class CommentOptionDialogFragmentDirections private constructor() {
  companion object {
    fun actionNavigateNotification(): NavDirections = NavGraphCommentsDirections.actionNavigateNotification()

    /**
     * Both ids default to null, so a call with no arguments forwards two nulls.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphCommentsDirections.actionMainNavigateAddGroupMembers(chatId,
        userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When no userId is given, the literal string "myId" is forwarded as the user id rather than
     * null.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateProfile(userId)

    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphCommentsDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphCommentsDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphCommentsDirections.actionNavigateReportIssue(postId)

    /**
     * position is passed through unchanged; no range check happens at this level.
     */
    fun actionNavigatePostMultimedias(
      parentType: String,
      parentId: String,
      position: Int
    ): NavDirections = NavGraphCommentsDirections.actionNavigatePostMultimedias(parentType,
        parentId, position)

    fun actionShowPostOptions(
      fromPostDetail: Boolean,
      postId: String,
      isMyPost: Boolean,
      postType: PostType
    ): NavDirections = NavGraphCommentsDirections.actionShowPostOptions(fromPostDetail, postId,
        isMyPost, postType)

    /**
     * Only isPn and chatType have defaults. The four nullable strings must be passed explicitly,
     * even when they are null. For example, actionNavigateToMessage(null, id, name, pic) forwards
     * isPn = false and chatType = ChatType.PRIVATE.
     */
    fun actionNavigateToMessage(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphCommentsDirections.actionNavigateToMessage(chatId, participantId,
        participantName, participantProfile, isPn, chatType)

    /**
     * Takes the same parameters and defaults as actionNavigateToMessage, but forwards to the
     * separate WithoutBackstack action, whose back-stack handling is defined by that action.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
      chatId: String?,
      participantId: String?,
      participantName: String?,
      participantProfile: String?,
      isPn: Boolean = false,
      chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphCommentsDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphCommentsDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateSetGroupName()

    /**
     * itemId defaults to null, so the hotline action can be built with no item.
     */
    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphCommentsDirections.actionMainNavigateHotline(itemId)

    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphCommentsDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphCommentsDirections.actionNavigateMainToMessages()
  }
}
