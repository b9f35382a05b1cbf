/*
 * Builds navigation directions for this dialog by passing every call, with the same arguments, to
 * NavGraphMainDirections. The destinations are therefore the main graph's global actions. The
 * private constructor leaves only the companion functions to use, so callers write
 * SelectPostTypeDialogFragmentDirections.actionShowRatings(id) and get back the NavDirections that
 * the main graph builds.
 */
package com.ixdato.post.ui.postType

import androidx.navigation.NavDirections
import com.ixdato.NavGraphMainDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType

/**
 * The class has no instances; every member lives in the companion object.
 */
class SelectPostTypeDialogFragmentDirections private constructor() {
  companion object {
    fun actionNavigateNotification() = NavGraphMainDirections.actionNavigateNotification()

    fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null) =
        NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId, userIds)

    fun actionMainNavigateDiscoverPost(postCategory: PostCategory) =
        NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

    /**
     * When callers omit isPn, false is forwarded.
     */
    fun actionMainNavigateComments(postId: String, isPn: Boolean = false) =
        NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

    /**
     * With no argument the literal "myId" is forwarded, so actionMainNavigateProfile() passes
     * userId = "myId".
     */
    fun actionMainNavigateProfile(userId: String = "myId") =
        NavGraphMainDirections.actionMainNavigateProfile(userId)

    /**
     * Uses the same default as actionMainNavigateProfile but passes it to a separate main-graph
     * action.
     */
    fun actionNavigateToProfileWithoutBackstack(userId: String = "myId") =
        NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

    fun actionShowRatings(postId: String) = NavGraphMainDirections.actionShowRatings(postId)

    fun actionNavigateReportIssue(postId: String) =
        NavGraphMainDirections.actionNavigateReportIssue(postId)

    /**
     * parentType, parentId and position are forwarded unchanged; no range check on position
     * happens here.
     */
    fun actionNavigatePostMultimedias(
        parentType: String,
        parentId: String,
        position: Int
    ): NavDirections {
        return NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId, position)
    }

    fun actionShowPostOptions(
        fromPostDetail: Boolean,
        postId: String,
        isMyPost: Boolean,
        postType: PostType
    ): NavDirections {
        return NavGraphMainDirections.actionShowPostOptions(
            fromPostDetail,
            postId,
            isMyPost,
            postType
        )
    }

    /**
     * All four participant fields may be null and pass through unchanged, while an omitted isPn or
     * chatType becomes false or ChatType.PRIVATE.
     */
    fun actionNavigateToMessage(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE
    ): NavDirections {
        return NavGraphMainDirections.actionNavigateToMessage(
            chatId, participantId, participantName, participantProfile, isPn, chatType
        )
    }

    /**
     * Takes the same parameters and defaults as actionNavigateToMessage but targets a different
     * main-graph action.
     */
    fun actionMainNavigateToMessageWithoutBackstack(
        chatId: String?,
        participantId: String?,
        participantName: String?,
        participantProfile: String?,
        isPn: Boolean = false,
        chatType: ChatType = ChatType.PRIVATE
    ): NavDirections {
        return NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(
            chatId, participantId, participantName, participantProfile, isPn, chatType
        )
    }

    fun actionMainAddUserInGroup(): NavDirections {
        return NavGraphMainDirections.actionMainAddUserInGroup()
    }

    fun actionMainNavigateSetGroupName(): NavDirections {
        return NavGraphMainDirections.actionMainNavigateSetGroupName()
    }

    /**
     * A null itemId is forwarded as null when the caller gives none.
     */
    fun actionMainNavigateHotline(itemId: String? = null): NavDirections {
        return NavGraphMainDirections.actionMainNavigateHotline(itemId)
    }

    /**
     * mediaType and the actionFrom string are handed over untouched for the destination to read.
     */
    fun actionMainNavigateChooseMultimedia(
        mediaType: MultiMediaType,
        actionFrom: String
    ): NavDirections {
        return NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)
    }

    fun actionNavigateMainToMessages() = NavGraphMainDirections.actionNavigateMainToMessages()
  }
}
