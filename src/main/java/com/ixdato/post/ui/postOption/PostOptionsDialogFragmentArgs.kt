/*
 * Holds the four navigation arguments of the post options dialog and converts them to and from a
 * Bundle or a SavedStateHandle under fixed string keys. toBundle pairs with fromBundle, and
 * toSavedStateHandle pairs with fromSavedStateHandle, so both sides of each pair must use the same
 * key names. Every argument is required: the readers throw IllegalArgumentException when a key is
 * absent or when a non-null argument holds null. postType is stored as Parcelable or Serializable
 * depending on which interface PostType implements, and an UnsupportedOperationException is thrown
 * if it implements neither.
 */
package com.ixdato.post.ui.postOption

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixdato.post.data.PostType

data class PostOptionsDialogFragmentArgs(
    val fromPostDetail: Boolean,
    val postId: String,
    val isMyPost: Boolean,
    val postType: PostType
) : NavArgs {
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putBoolean("fromPostDetail", this.fromPostDetail)
        result.putString("postId", this.postId)
        result.putBoolean("isMyPost", this.isMyPost)
        // The check runs at runtime on PostType's class and tests Parcelable first, so a type
        // implementing both interfaces is stored as Parcelable. A Java or Kotlin enum is
        // Serializable, so an enum PostType takes the second branch.
        if (Parcelable::class.java.isAssignableFrom(PostType::class.java)) {
            result.putParcelable("postType", this.postType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(PostType::class.java)) {
            result.putSerializable("postType", this.postType as java.io.Serializable)
        } else {
            // Reached only when PostType implements neither interface; the partly filled Bundle is
            // then discarded along with the exception.
            throw UnsupportedOperationException(PostType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        // Uses the same keys as toBundle, so fromSavedStateHandle finds the values under the names
        // fromBundle also expects.
        result.set("fromPostDetail", this.fromPostDetail)
        result.set("postId", this.postId)
        result.set("isMyPost", this.isMyPost)
        if (Parcelable::class.java.isAssignableFrom(PostType::class.java)) {
            result.set("postType", this.postType as Parcelable)
        } else if (java.io.Serializable::class.java.isAssignableFrom(PostType::class.java)) {
            result.set("postType", this.postType as java.io.Serializable)
        } else {
            throw UnsupportedOperationException(PostType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PostOptionsDialogFragmentArgs {
            // Set before any read so that a Parcelable postType can be unmarshalled with this
            // app's classes when bundle.get touches it.
            bundle.classLoader = PostOptionsDialogFragmentArgs::class.java.classLoader
            val __fromPostDetail : Boolean
            if (bundle.containsKey("fromPostDetail")) {
                // getBoolean returns false for a missing key, so only the containsKey check above
                // turns a missing argument into an error instead of a silent false.
                __fromPostDetail = bundle.getBoolean("fromPostDetail")
            } else {
                throw IllegalArgumentException("Required argument \"fromPostDetail\" is missing and does not have an android:defaultValue")
            }
            val __postId : String?
            if (bundle.containsKey("postId")) {
                // A key can be present with a null value, for example after putString("postId",
                // null), so null is rejected separately from a missing key.
                __postId = bundle.getString("postId")
                if (__postId == null) {
                    throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            val __isMyPost : Boolean
            if (bundle.containsKey("isMyPost")) {
                __isMyPost = bundle.getBoolean("isMyPost")
            } else {
                throw IllegalArgumentException("Required argument \"isMyPost\" is missing and does not have an android:defaultValue")
            }
            val __postType : PostType?
            if (bundle.containsKey("postType")) {
                if (Parcelable::class.java.isAssignableFrom(PostType::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(PostType::class.java)) {
                    // bundle.get returns an untyped object, and the cast throws ClassCastException
                    // if something other than a PostType is stored under this key.
                    __postType = bundle.get("postType") as PostType?
                } else {
                    throw UnsupportedOperationException(PostType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__postType == null) {
                    throw IllegalArgumentException("Argument \"postType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postType\" is missing and does not have an android:defaultValue")
            }
            // Each local was checked for null above, so smart casts let the nullable locals pass
            // as the non-null constructor parameters.
            return PostOptionsDialogFragmentArgs(__fromPostDetail, __postId, __isMyPost, __postType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): PostOptionsDialogFragmentArgs {
            val __fromPostDetail : Boolean?
            if (savedStateHandle.contains("fromPostDetail")) {
                // The generic getter takes its type from the Boolean? local, and a stored null is
                // rejected because the constructor parameter is a non-null Boolean.
                __fromPostDetail = savedStateHandle["fromPostDetail"]
                if (__fromPostDetail == null) {
                    throw IllegalArgumentException("Argument \"fromPostDetail\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fromPostDetail\" is missing and does not have an android:defaultValue")
            }
            val __postId : String?
            if (savedStateHandle.contains("postId")) {
                __postId = savedStateHandle["postId"]
                if (__postId == null) {
                    throw IllegalArgumentException("Argument \"postId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postId\" is missing and does not have an android:defaultValue")
            }
            val __isMyPost : Boolean?
            if (savedStateHandle.contains("isMyPost")) {
                __isMyPost = savedStateHandle["isMyPost"]
                if (__isMyPost == null) {
                    throw IllegalArgumentException("Argument \"isMyPost\" of type boolean does not support null values")
                }
            } else {
                throw IllegalArgumentException("Required argument \"isMyPost\" is missing and does not have an android:defaultValue")
            }
            val __postType : PostType?
            if (savedStateHandle.contains("postType")) {
                if (Parcelable::class.java.isAssignableFrom(PostType::class.java) ||
                    java.io.Serializable::class.java.isAssignableFrom(PostType::class.java)) {
                    __postType = savedStateHandle["postType"]
                } else {
                    throw UnsupportedOperationException(PostType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Same null rule as in fromBundle, so both readers accept exactly the same set of
                // inputs.
                if (__postType == null) {
                    throw IllegalArgumentException("Argument \"postType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postType\" is missing and does not have an android:defaultValue")
            }
            return PostOptionsDialogFragmentArgs(__fromPostDetail, __postId, __isMyPost, __postType)
        }
    }
}
