/*
 * Builds NavDirections for the navigation actions that start on the home screen. Only
 * actionNavigateToAddPost creates its own ActionOnlyNavDirections from an action ID. Each other
 * function passes its arguments unchanged to the function of the same name on
 * NavGraphHomeDirections. Defaults declared here are always passed explicitly, so they are the
 * ones that apply, whatever that class declares.
 */
package com.ixdato.main.home

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.NavGraphHomeDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The private constructor stops instances from being made; callers use only the companion
 * functions.
 */
class HomeFragmentDirections private constructor() {
  companion object {
    fun actionNavigateToAddPost(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_to_add_post)

    fun actionNavigateNotification(): NavDirections =
        NavGraphHomeDirections.actionNavigateNotification()

    /**
     * Both IDs are nullable and default to null, so callers may omit either one.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphHomeDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphHomeDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphHomeDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When no ID is given, the literal string "myId" is forwarded as the user ID.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphHomeDirections.actionMainNavigateProfile(userId)

    /**
     * Same "myId" default as actionMainNavigateProfile; only the forwarded action differs.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphHomeDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphHomeDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphHomeDirections.actionNavigateReportIssue(postId)

    /**
     * The position is forwarded as given, with no range check here.
     */
    fun actionNavigatePostMultimedias(
        parentType: String,
        parentId: String,
        position: Int,
    ): NavDirections =
        NavGraphHomeDirections.actionNavigatePostMultimedias(parentType, parentId, position)

    fun actionShowPostOptions(
        fromPostDetail: Boolean,
        postId: String,
        isMyPost: Boolean,
        postType: PostType,
    ): NavDirections = NavGraphHomeDirections.actionShowPostOptions(fromPostDetail, postId,
                isMyPost, postType)

    /**
     * isPn defaults to false and chatType to ChatType.PRIVATE. All four participant and chat
     * fields may be null.
     */
    fun actionNavigateToMessage(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE,
    ): NavDirections = NavGraphHomeDirections.actionNavigateToMessage(chatId, participantId,
                participantName, participantProfile, isPn, chatType)

    /**
     * Takes the same parameters and defaults as actionNavigateToMessage but forwards them to a
     * different action.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE,
    ): NavDirections = NavGraphHomeDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
                participantId, participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections =
        NavGraphHomeDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphHomeDirections.actionMainNavigateSetGroupName()

    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphHomeDirections.actionMainNavigateHotline(itemId)

    /**
     * Both arguments are required and are forwarded in the same order.
     */
    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphHomeDirections.actionMainNavigateChooseMultimedia(mediaType,
                actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphHomeDirections.actionNavigateMainToMessages()
  }
}
