/*
 * Holds the two required string arguments of the option dialog, userId and fullName, and converts
 * them to and from a Bundle or a SavedStateHandle under those same key names. Both readers first
 * check that each key is present and then that its value is non-null, and they throw
 * IllegalArgumentException otherwise. As a result, every instance they build holds two non-null
 * strings. Because the writers use the same keys, a round trip through either form gives back an
 * equal data-class instance.
 */
package com.ixdato.user.ui.userProfile.option

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class UserProfileOptionDialogFragmentArgs(
  val userId: String,
  val fullName: String
) : NavArgs {
  /**
   * fromBundle reads these two keys back, so fromBundle(args.toBundle()) equals args.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("userId", this.userId)
    result.putString("fullName", this.fullName)
    return result
  }

  /**
   * Uses the same keys as toBundle, so fromSavedStateHandle can rebuild the instance from the
   * result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("userId", this.userId)
    result.set("fullName", this.fullName)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): UserProfileOptionDialogFragmentArgs {
      // The class loader is set before any value is read from the Bundle.
      bundle.classLoader = UserProfileOptionDialogFragmentArgs::class.java.classLoader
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
      // Reached only after both nulls were rejected, so the values are smart-cast to String.
      return UserProfileOptionDialogFragmentArgs(__userId, __fullName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        UserProfileOptionDialogFragmentArgs {
      val __userId : String?
      if (savedStateHandle.contains("userId")) {
        // The read is typed by the String? variable it is assigned to.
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
      // Like fromBundle, a missing key and a null value raise different messages.
      return UserProfileOptionDialogFragmentArgs(__userId, __fullName)
    }
  }
}
