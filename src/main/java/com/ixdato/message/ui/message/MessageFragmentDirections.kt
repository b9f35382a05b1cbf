/*
 * Builds the NavDirections for the actions that leave the message screen. The group settings and
 * forward actions carry their own action id and build their argument Bundle each time it is read.
 * Every other factory passes its parameters and defaults unchanged to NavGraphMainDirections. The
 * class cannot be created; callers use the companion functions only.
 */
package com.ixdato.message.ui.message

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.message.data.ChatType
import com.ixdato.message.data.Message
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType
import java.io.Serializable

/**
 * The private constructor leaves the companion as the only entry point.
 */
class MessageFragmentDirections private constructor() {
    /**
     * A data class, so two actions with equal arguments are equal.
     */
    private data class ActionNavigateGroupChatSettings(
        val chatId: String,
        val groupName: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigate_group_chat_settings

        override val arguments: Bundle
            @SuppressWarnings("unchecked")
            get() {
                val result = Bundle()
                // Both values are non-null and are always written.
                result.putString("chatId", this.chatId)
                result.putString("groupName", this.groupName)
                return result
            }
    }

    /**
     * The Bundle key is "ForwardMsg", spelled exactly like the property.
     */
    private data class ActionNavigateToForward(
        val ForwardMsg: Message? = null
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigate_to_forward

        override val arguments: Bundle
            @SuppressWarnings("unchecked")
            @Suppress("CAST_NEVER_SUCCEEDS")
            get() {
                val result = Bundle()
                // When Message is Parcelable or Serializable, a null message is still written
                // under the key; when it is neither, the Bundle is empty.
                if (Parcelable::class.java.isAssignableFrom(Message::class.java)) {
                    result.putParcelable("ForwardMsg", this.ForwardMsg as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(Message::class.java)) {
                    result.putSerializable("ForwardMsg", this.ForwardMsg as Serializable?)
                }
                return result
            }
    }

    companion object {
        fun actionNavigateGroupChatSettings(chatId: String, groupName: String): NavDirections =
                ActionNavigateGroupChatSettings(chatId, groupName)

        /**
         * With no argument, the forward action carries a null message.
         */
        fun actionNavigateToForward(forwardMsg: Message? = null): NavDirections =
                ActionNavigateToForward(forwardMsg)

        fun actionNavigateNotification(): NavDirections =
                NavGraphMainDirections.actionNavigateNotification()

        fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null):
                NavDirections = NavGraphMainDirections.actionMainNavigateAddGroupMembers(chatId,
                userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections =
                NavGraphMainDirections.actionMainNavigateDiscoverPost(postCategory)

        fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections =
                NavGraphMainDirections.actionMainNavigateComments(postId, isPn)

        /**
         * With no id given, the literal "myId" is passed as userId.
         */
        fun actionMainNavigateProfile(userId: String = "myId"): NavDirections =
                NavGraphMainDirections.actionMainNavigateProfile(userId)

        /**
         * Uses the same "myId" default as actionMainNavigateProfile.
         */
        fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections =
                NavGraphMainDirections.actionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections =
                NavGraphMainDirections.actionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String): NavDirections =
                NavGraphMainDirections.actionNavigateReportIssue(postId)

        fun actionNavigatePostMultimedias(
            parentType: String,
            parentId: String,
            position: Int
        ): NavDirections =
                NavGraphMainDirections.actionNavigatePostMultimedias(parentType, parentId, position)

        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType
        ): NavDirections =
                NavGraphMainDirections.actionShowPostOptions(fromPostDetail, postId, isMyPost,
                postType)

        /**
         * Takes the same six arguments, with the same defaults, that MessageFragmentArgs reads.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections =
                NavGraphMainDirections.actionNavigateToMessage(chatId, participantId,
                participantName, participantProfile, isPn, chatType)

        /**
         * Same arguments and defaults as actionNavigateToMessage, but for a different action.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE
        ): NavDirections =
                NavGraphMainDirections.actionMainNavigateToMessageWithoutBackstack(chatId,
                participantId, participantName, participantProfile, isPn, chatType)

        fun actionMainAddUserInGroup(): NavDirections =
                NavGraphMainDirections.actionMainAddUserInGroup()

        fun actionMainNavigateSetGroupName(): NavDirections =
                NavGraphMainDirections.actionMainNavigateSetGroupName()

        fun actionMainNavigateHotline(itemId: String? = null): NavDirections =
                NavGraphMainDirections.actionMainNavigateHotline(itemId)

        /**
         * MessageFragment uses this with IMAGE and MESSAGE to pick attachments.
         */
        fun actionMainNavigateChooseMultimedia(
            mediaType: MultiMediaType,
            actionFrom: String
        ): NavDirections =
                NavGraphMainDirections.actionMainNavigateChooseMultimedia(mediaType, actionFrom)

        fun actionNavigateMainToMessages(): NavDirections =
                NavGraphMainDirections.actionNavigateMainToMessages()
    }
}
