/*
 * Builds typed NavDirections for the main navigation graph. Each companion factory wraps its
 * arguments in a private data class. That class's actionId names a navigation action, and its
 * arguments getter packs the fields into a fresh Bundle under fixed string keys. Callers pass the
 * returned object to a NavController, and the destination reads the same keys back, so each key
 * here must match the argument name the destination expects. Actions without arguments use
 * ActionOnlyNavDirections directly. Enum-like values are stored as Parcelable or Serializable,
 * chosen by a runtime type check when the Bundle is built, not when the directions object is
 * created.
 */
package com.ixdato

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.message.data.ChatType
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.post.data.PostCategory
import com.ixdato.post.data.PostType
import java.io.Serializable

/**
 * The private constructor and the private nested classes leave the companion factories as the only
 * entry point, so callers see only the NavDirections interface.
 */
class NavGraphMainDirections private constructor() {
    /**
     * Both arguments are optional, but a null is still written with putString, so the destination
     * finds both keys present with null values rather than missing.
     */
    private data class ActionMainNavigateAddGroupMembers(
        val chatId: String? = null,
        val userIds: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_main_navigate_add_group_members

        /**
         * This is a getter, so every read of arguments builds a new Bundle from the fields, and
         * edits to one returned Bundle never reach the next.
         */
        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("chatId", this.chatId)
                result.putString("userIds", this.userIds)
                return result
            }
    }

    private data class ActionMainNavigateChooseMultimedia(
        val mediaType: MultiMediaType,
        val actionFrom: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_main_navigate_choose_multimedia

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Parcelable is tested first, so a type implementing both interfaces is stored
                // with putParcelable and must be read back as a Parcelable. A Kotlin enum that
                // does not implement Parcelable passes the Serializable test, because
                // java.lang.Enum is Serializable.
                if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
                    result.putParcelable("mediaType", this.mediaType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
                    result.putSerializable("mediaType", this.mediaType as Serializable)
                } else {
                    // Reached only if MultiMediaType implements neither interface. The exception
                    // is raised when arguments is read, not when the factory is called.
                    throw UnsupportedOperationException(MultiMediaType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // actionFrom is a required String, so it is always written with a non-null value.
                result.putString("actionFrom", this.actionFrom)
                return result
            }
    }

    /**
     * Data class equality means two comment directions with the same postId and isPn compare
     * equal.
     */
    private data class ActionMainNavigateComments(
        val postId: String,
        val isPn: Boolean = false,
    ) : NavDirections {
        override val actionId: Int = R.id.action_main_navigate_comments

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("postId", this.postId)
                // isPn is written even when left at its default, so the destination always
                // receives an explicit Boolean for this key.
                result.putBoolean("isPn", this.isPn)
                return result
            }
    }

    private data class ActionMainNavigateDiscoverPost(
        val postCategory: PostCategory,
    ) : NavDirections {
        override val actionId: Int = R.id.action_main_navigate_discover_post

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // This uses the same Parcelable-then-Serializable order as mediaType. postCategory
                // is the only argument, so if this throws, no Bundle is produced at all.
                if (Parcelable::class.java.isAssignableFrom(PostCategory::class.java)) {
                    result.putParcelable("postCategory", this.postCategory as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PostCategory::class.java)) {
                    result.putSerializable("postCategory", this.postCategory as Serializable)
                } else {
                    throw UnsupportedOperationException(PostCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    /**
     * itemId defaults to null, so actionMainNavigateHotline() sends a Bundle whose itemId key
     * holds null.
     */
    private data class ActionMainNavigateHotline(
        val itemId: String? = null,
    ) : NavDirections {
        override val actionId: Int = R.id.action_main_navigate_hotline

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("itemId", this.itemId)
                return result
            }
    }

    private data class ActionMainNavigateProfile(
        val userId: String = "myId",
    ) : NavDirections {
        override val actionId: Int = R.id.action_main_navigate_profile

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userId", this.userId)
                return result
            }
    }

    /**
     * The four nullable strings have no default, so every caller must pass each one, even if only
     * as null. isPn and chatType fall back to false and ChatType.PRIVATE.
     */
    private data class ActionMainNavigateToMessageWithoutBackstack(
        val chatId: String?,
        val participantId: String?,
        val participantName: String?,
        val participantProfile: String?,
        val isPn: Boolean = false,
        val chatType: ChatType = ChatType.PRIVATE,
    ) : NavDirections {
        override val actionId: Int = R.id.action_main_navigate_to_message_without_backstack

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("chatId", this.chatId)
                result.putString("participantId", this.participantId)
                result.putString("participantName", this.participantName)
                result.putString("participantProfile", this.participantProfile)
                result.putBoolean("isPn", this.isPn)
                // This uses the same Parcelable-before-Serializable order as the other typed
                // arguments. The chatType key is shared with ActionNavigateToMessage, so a
                // destination can read it the same way from either action.
                if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
                    result.putParcelable("chatType", this.chatType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                    result.putSerializable("chatType", this.chatType as Serializable)
                }
                return result
            }
    }

    private data class ActionNavigatePostMultimedias(
        val parentType: String,
        val parentId: String,
        val position: Int,
    ) : NavDirections {
        /**
         * Unlike the other actions in this class, this id lacks the main prefix, and the Bundle
         * keys are written exactly as named.
         */
        override val actionId: Int = R.id.action_navigate_post_multimedias

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("parentType", this.parentType)
                result.putString("parentId", this.parentId)
                // position is stored unchanged with no range check here. For example, a position
                // of 2 arrives as the Int 2 together with parentType and parentId.
                result.putInt("position", this.position)
                return result
            }
    }

    private data class ActionNavigateReportIssue(
        val postId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigate_report_issue

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("postId", this.postId)
                return result
            }
    }

    /**
     * This class has the same fields, defaults and keys as
     * ActionMainNavigateToMessageWithoutBackstack. Only actionId differs, so both actions deliver
     * identical argument Bundles.
     */
    private data class ActionNavigateToMessage(
        val chatId: String?,
        val participantId: String?,
        val participantName: String?,
        val participantProfile: String?,
        val isPn: Boolean = false,
        val chatType: ChatType = ChatType.PRIVATE,
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigate_to_message

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("chatId", this.chatId)
                result.putString("participantId", this.participantId)
                result.putString("participantName", this.participantName)
                result.putString("participantProfile", this.participantProfile)
                result.putBoolean("isPn", this.isPn)
                if (Parcelable::class.java.isAssignableFrom(ChatType::class.java)) {
                    result.putParcelable("chatType", this.chatType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(ChatType::class.java)) {
                    result.putSerializable("chatType", this.chatType as Serializable)
                }
                return result
            }
    }

    private data class ActionNavigateToProfileWithoutBackstack(
        val userId: String = "myId",
    ) : NavDirections {
        override val actionId: Int = R.id.action_navigate_to_profile_without_backstack

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("userId", this.userId)
                return result
            }
    }

    /**
     * postType is the only argument that needs a type check. The two Booleans and postId are
     * written directly.
     */
    private data class ActionShowPostOptions(
        val fromPostDetail: Boolean,
        val postId: String,
        val isMyPost: Boolean,
        val postType: PostType,
    ) : NavDirections {
        override val actionId: Int = R.id.action_show_post_options

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putBoolean("fromPostDetail", this.fromPostDetail)
                result.putString("postId", this.postId)
                result.putBoolean("isMyPost", this.isMyPost)
                if (Parcelable::class.java.isAssignableFrom(PostType::class.java)) {
                    result.putParcelable("postType", this.postType as Parcelable)
                } else if (Serializable::class.java.isAssignableFrom(PostType::class.java)) {
                    result.putSerializable("postType", this.postType as Serializable)
                } else {
                    // This is raised only when PostType implements neither interface, and again
                    // only when the arguments getter runs.
                    throw UnsupportedOperationException(PostType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
            }
    }

    private data class ActionShowRatings(
        val postId: String,
    ) : NavDirections {
        override val actionId: Int = R.id.action_show_ratings

        override val arguments: Bundle
            get() {
                val result = Bundle()
                result.putString("postId", this.postId)
                return result
            }
    }

    /**
     * Each factory mirrors its data class's parameters and defaults, so Kotlin default arguments
     * resolve at the call site. For example, actionMainNavigateProfile() yields a direction whose
     * userId entry is "myId".
     */
    companion object {
        /**
         * ActionOnlyNavDirections carries only the action id, and its arguments are an empty
         * Bundle.
         */
        fun actionNavigateNotification(): NavDirections = ActionOnlyNavDirections(R.id.action_navigate_notification)

        /**
         * Calling this with no arguments still produces a Bundle containing both keys, each
         * holding null.
         */
        fun actionMainNavigateAddGroupMembers(chatId: String? = null, userIds: String? = null): NavDirections = ActionMainNavigateAddGroupMembers(chatId, userIds)

        fun actionMainNavigateDiscoverPost(postCategory: PostCategory): NavDirections = ActionMainNavigateDiscoverPost(postCategory)

        fun actionMainNavigateComments(postId: String, isPn: Boolean = false): NavDirections = ActionMainNavigateComments(postId, isPn)

        fun actionMainNavigateProfile(userId: String = "myId"): NavDirections = ActionMainNavigateProfile(userId)

        /**
         * This has the same default and key as actionMainNavigateProfile, but a different action
         * id, so it leads to a different graph action with the same argument.
         */
        fun actionNavigateToProfileWithoutBackstack(userId: String = "myId"): NavDirections = ActionNavigateToProfileWithoutBackstack(userId)

        fun actionShowRatings(postId: String): NavDirections = ActionShowRatings(postId)

        fun actionNavigateReportIssue(postId: String): NavDirections = ActionNavigateReportIssue(postId)

        /**
         * All three parameters are required and are forwarded in the same order as the
         * constructor.
         */
        fun actionNavigatePostMultimedias(
            parentType: String,
            parentId: String,
            position: Int,
        ): NavDirections = ActionNavigatePostMultimedias(parentType, parentId, position)

        fun actionShowPostOptions(
            fromPostDetail: Boolean,
            postId: String,
            isMyPost: Boolean,
            postType: PostType,
        ): NavDirections = ActionShowPostOptions(fromPostDetail, postId, isMyPost, postType)

        /**
         * Arguments are forwarded by position, so reordering the data class fields without
         * changing this call would silently swap same-typed values such as participantId and
         * participantName.
         */
        fun actionNavigateToMessage(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE,
        ): NavDirections = ActionNavigateToMessage(chatId, participantId, participantName,
                participantProfile, isPn, chatType)

        /**
         * The parameter list and forwarding order match actionNavigateToMessage. Only the action
         * id of the returned directions differs.
         */
        fun actionMainNavigateToMessageWithoutBackstack(
            chatId: String?,
            participantId: String?,
            participantName: String?,
            participantProfile: String?,
            isPn: Boolean = false,
            chatType: ChatType = ChatType.PRIVATE,
        ): NavDirections = ActionMainNavigateToMessageWithoutBackstack(chatId, participantId,
                participantName, participantProfile, isPn, chatType)

        /**
         * This is an argument-free action, so any data the destination needs must come from
         * somewhere other than this Bundle.
         */
        fun actionMainAddUserInGroup(): NavDirections = ActionOnlyNavDirections(R.id.action_main_add_user_in_group)

        fun actionMainNavigateSetGroupName(): NavDirections = ActionOnlyNavDirections(R.id.action_main_navigate_set_group_name)

        fun actionMainNavigateHotline(itemId: String? = null): NavDirections = ActionMainNavigateHotline(itemId)

        /**
         * mediaType is checked only when arguments is read. An unsupported type therefore surfaces
         * at navigation time, not at this call.
         */
        fun actionMainNavigateChooseMultimedia(mediaType: MultiMediaType, actionFrom: String):
                NavDirections = ActionMainNavigateChooseMultimedia(mediaType, actionFrom)

        /**
         * This is an argument-free action, like actionNavigateNotification; its Bundle is empty.
         */
        fun actionNavigateMainToMessages(): NavDirections = ActionOnlyNavDirections(R.id.action_navigate_main_to_messages)
    }
}
