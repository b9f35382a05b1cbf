/*
 * Converts the discovery screen's one required argument, postCategory, between a typed object, a
 * Bundle and a SavedStateHandle, all under the key "postCategory". Writing uses Parcelable when
 * PostCategory implements it, otherwise Serializable, which Java enums always implement. Reading
 * accepts either form and casts back to PostCategory. A missing key or a null value raises
 * IllegalArgumentException, and a type implementing neither interface raises
 * UnsupportedOperationException. As a result, an instance built by the from methods always holds a
 * non-null category.
 */
package com.ixdato.post.ui.discover

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.ixdato.post.data.PostCategory

import java.io.Serializable

data class DiscoverPostFragmentArgs(
    val postCategory: PostCategory
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        // The check is on the class, not the value, so every call takes the same branch.
        // Parcelable wins when PostCategory implements both interfaces.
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

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        if (Parcelable::class.java.isAssignableFrom(PostCategory::class.java)) {
            // Uses the same branch order as toBundle, so both the Bundle and SavedStateHandle
            // forms store the same representation.
            result.set("postCategory", this.postCategory as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PostCategory::class.java)) {
            result.set("postCategory", this.postCategory as Serializable)
        } else {
            throw UnsupportedOperationException(PostCategory::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoverPostFragmentArgs {
            // Set before reading so the bundle can unmarshal app classes through this class's
            // loader.
            bundle.classLoader = DiscoverPostFragmentArgs::class.java.classLoader
            val __postCategory : PostCategory?
            if (bundle.containsKey("postCategory")) {
                if (Parcelable::class.java.isAssignableFrom(PostCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(PostCategory::class.java)) {
                    __postCategory = bundle.get("postCategory") as PostCategory?
                } else {
                    throw UnsupportedOperationException(PostCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__postCategory == null) {
                    throw IllegalArgumentException("Argument \"postCategory\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postCategory\" is missing and does not have an android:defaultValue")
            }
            return DiscoverPostFragmentArgs(__postCategory)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): DiscoverPostFragmentArgs {
            val __postCategory : PostCategory?
            if (savedStateHandle.contains("postCategory")) {
                if (Parcelable::class.java.isAssignableFrom(PostCategory::class.java) ||
                        Serializable::class.java.isAssignableFrom(PostCategory::class.java)) {
                    __postCategory = savedStateHandle.get<PostCategory?>("postCategory")
                } else {
                    throw UnsupportedOperationException(PostCategory::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                // Applies the same null rule as fromBundle, so a present-but-null entry fails the
                // same way whichever source is read.
                if (__postCategory == null) {
                    throw IllegalArgumentException("Argument \"postCategory\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"postCategory\" is missing and does not have an android:defaultValue")
            }
            return DiscoverPostFragmentArgs(__postCategory)
        }
    }
}
