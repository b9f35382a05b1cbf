/*
 * Builds the NavDirections that the report-issue screen can follow. Only the report result dialog
 * action is built here, and it carries no arguments. Every other function passes its arguments
 * unchanged to the NavGraphMainDirections factory of the same name, so those actions belong to the
 * main graph. The private constructor leaves the companion functions as the only way in.
 */
package com.ixdato.post.ui.reportIssue

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

class ReportIssueFragmentDirections private constructor() {
  companion object {
    /**
     * ActionOnlyNavDirections wraps just the action id, so this navigation passes an empty
     * argument set.
     */
    fun actionNavigateReportResultDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_report_result_dialog)

    fun actionNavigateNotification(): NavDirections =
        NavGraphMainDirections.actionNavigateNotification()

    /**
     * Both ids default to null, so a caller may give either one, both or neither.
     */
    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
        NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId,
        userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
        NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

    fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
        NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

    /**
     * When no user id is given, the literal "myId" is forwarded unchanged.
     */
    fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionMainNavigateProfile(userId)

    /**
     * Takes the same default as actionMainNavigateProfile. Only the main-graph action it picks is
     * different.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
        NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String): NavDirections =
        NavGraphMainDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String): NavDirections =
        NavGraphMainDirections.actionNavigateReportIssue(postId)

    /**
     * The position is forwarded without any range check.
     */
    fun actionNavigatePostMultimedias(
        parentType: String,
        parentId: String,
        position: Int
    ): NavDirections = NavGraphMainDirections.actionNavigatePostMultimedias(parentType,
        parentId, position)

    fun actionShowPostOptions(
        fromPostDetail: Boolean,
        postId: String,
        isMyPost: Boolean,
        postType: PostType
    ): NavDirections = NavGraphMainDirections.actionShowPostOptions(fromPostDetail,
        postId, isMyPost, postType)

    /**
     * All participant fields may be null. isPn defaults to false and chatType defaults to PRIVATE
     * when they are left out.
     */
    fun actionNavigateToMessage(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphMainDirections.actionNavigateToMessage(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    /**
     * Takes the same parameters and defaults as actionNavigateToMessage and differs only in the
     * target action.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE
    ): NavDirections = NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
        participantId, participantName, participantProfile, isPn, chatType)

    fun actionMainAddUserInGroup(): NavDirections = NavGraphMainDirections.actionMainAddUserInGroup()

    fun actionMainNavigateSetGroupName(): NavDirections =
        NavGraphMainDirections.actionMainNavigateSetGroupName()

    /**
     * itemId defaults to null, so the hotline destination can be opened without an item.
     */
    fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
        NavGraphMainDirections.actionMainNavigateHotline(itemId)

    fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
        NavDirections = NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType,
        actionFrom)

    fun actionNavigateMainToMessages(): NavDirections =
        NavGraphMainDirections.actionNavigateMainToMessages()
  }
}
