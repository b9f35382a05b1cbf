/*
 * Carries the follow screen's navigation arguments: a user id, a full name and a FollowType. They
 * are written to and read from a Bundle or a SavedStateHandle under the keys "userId", "fullName"
 * and "followType". Each write method is mirrored by a read method in the companion, so a key must
 * be renamed in both places together. All three arguments are required, and reading throws
 * IllegalArgumentException when a key is absent or holds null.
 */
package com.ixdato.follow.ui

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixdato.follow.data.FollowType
import java.io.Serializable

data class FollowFragmentArgs(
    val userId: String,
    val fullName: String,
    val followType: FollowType
) : NavArgs {
    /**
     * The suppression covers the casts to Parcelable or Serializable, which are only reached after
     * the matching isAssignableFrom check succeeds.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("userId", this.userId)
        result.putString("fullName", this.fullName)
        // Parcelable is tested first, so a FollowType implementing both interfaces is stored as
        // Parcelable. An enum FollowType fails this test and takes the Serializable branch,
        // because every Java enum is Serializable.
        if (Parcelable::class.java.isAssignableFrom(FollowType::class.java)) {
            result.putParcelable("followType", this.followType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FollowType::class.java)) {
            result.putSerializable("followType", this.followType as Serializable)
        } else {
            // When FollowType is neither Parcelable nor Serializable, this branch throws on every
            // call and no partial bundle is returned.
            throw UnsupportedOperationException(FollowType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("userId", this.userId)
        result.set("fullName", this.fullName)
        if (Parcelable::class.java.isAssignableFrom(FollowType::class.java)) {
            result.set("followType", this.followType as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(FollowType::class.java)) {
            result.set("followType", this.followType as Serializable)
        } else {
            throw UnsupportedOperationException(FollowType::class.java.name +
                    " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FollowFragmentArgs {
            // The bundle needs the app's class loader to rebuild a FollowType that was written as
            // Parcelable or Serializable.
            bundle.setClassLoader(FollowFragmentArgs::class.java.classLoader)
            // containsKey separates a missing key from a key stored with null. Both cases throw,
            // but with different messages.
            val __userId : String?
            if (bundle.containsKey("userId")) {
                __userId = bundle.getString("userId")
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __fullName : String?
            if (bundle.containsKey("fullName")) {
                __fullName = bundle.getString("fullName")
                if (__fullName == null) {
                    throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
            }
            val __followType : FollowType?
            if (bundle.containsKey("followType")) {
                if (Parcelable::class.java.isAssignableFrom(FollowType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FollowType::class.java)) {
                    // bundle.get returns whatever object sits under the key. If it is not a
                    // FollowType, the cast throws ClassCastException before the null check runs.
                    __followType = bundle.get("followType") as FollowType?
                } else {
                    throw UnsupportedOperationException(FollowType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__followType == null) {
                    throw IllegalArgumentException("Argument \"followType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"followType\" is missing and does not have an android:defaultValue")
            }
            // Every earlier path either assigned a non-null value or threw, so all three locals
            // are smart-cast to non-null here.
            return FollowFragmentArgs(__userId, __fullName, __followType)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FollowFragmentArgs {
            // The handle stores live objects, so no class loader step is needed, and the value
            // read under each key takes the type of its declared local.
            val __userId : String?
            if (savedStateHandle.contains("userId")) {
                __userId = savedStateHandle["userId"]
                if (__userId == null) {
                    throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            val __fullName : String?
            if (savedStateHandle.contains("fullName")) {
                __fullName = savedStateHandle["fullName"]
                if (__fullName == null) {
                    throw IllegalArgumentException("Argument \"fullName\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"fullName\" is missing and does not have an android:defaultValue")
            }
            val __followType : FollowType?
            if (savedStateHandle.contains("followType")) {
                if (Parcelable::class.java.isAssignableFrom(FollowType::class.java) ||
                        Serializable::class.java.isAssignableFrom(FollowType::class.java)) {
                    // The same Parcelable or Serializable guard as fromBundle is kept, so an
                    // unsupported FollowType fails here too, even when the key is present.
                    __followType = savedStateHandle["followType"]
                } else {
                    throw UnsupportedOperationException(FollowType::class.java.name +
                            " must implement Parcelable or Serializable or must be an Enum.")
                }
                if (__followType == null) {
                    throw IllegalArgumentException("Argument \"followType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"followType\" is missing and does not have an android:defaultValue")
            }
            // As in fromBundle, reaching this line means all three arguments were present and
            // non-null.
            return FollowFragmentArgs(__userId, __fullName, __followType)
        }
    }
}
