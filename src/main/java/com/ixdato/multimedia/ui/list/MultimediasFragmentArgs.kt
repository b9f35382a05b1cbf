/*
 * Carries the three navigation arguments for the multimedia screen and converts them to and from a
 * Bundle or a SavedStateHandle. The same keys, "parentType", "parentId" and "position", are used
 * in both directions. Both factory methods require all three keys. They throw
 * IllegalArgumentException when a key is missing or when a stored value is null. As a result,
 * toBundle followed by fromBundle gives back an equal instance.
 */
package com.ixdato.multimedia.ui.list

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class MultimediasFragmentArgs(
  val parentType: String,
  val parentId: String,
  val position: Int
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("parentType", this.parentType)
    result.putString("parentId", this.parentId)
    result.putInt("position", this.position)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result["parentType"] = this.parentType
    result["parentId"] = this.parentId
    result["position"] = this.position
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): MultimediasFragmentArgs {
      // Setting the loader first lets values unparceled from the bundle resolve classes through
      // this class's loader.
      bundle.classLoader = MultimediasFragmentArgs::class.java.classLoader
      val __parentType : String?
      if (bundle.containsKey("parentType")) {
        __parentType = bundle.getString("parentType")
        // A key that is present but holds null is rejected, not treated as absent. Both cases
        // throw, but with different messages.
        if (__parentType == null) {
          throw IllegalArgumentException("Argument \"parentType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentType\" is missing and does not have an android:defaultValue")
      }
      val __parentId : String?
      if (bundle.containsKey("parentId")) {
        __parentId = bundle.getString("parentId")
        if (__parentId == null) {
          throw IllegalArgumentException("Argument \"parentId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue")
      }
      val __position : Int
      if (bundle.containsKey("position")) {
        // The value is read as a primitive, so there is no null to check. The containsKey test is
        // what stops a missing key from silently becoming 0.
        __position = bundle.getInt("position")
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return MultimediasFragmentArgs(__parentType, __parentId, __position)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): MultimediasFragmentArgs {
      val __parentType : String?
      if (savedStateHandle.contains("parentType")) {
        __parentType = savedStateHandle["parentType"]
        if (__parentType == null) {
          throw IllegalArgumentException("Argument \"parentType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentType\" is missing and does not have an android:defaultValue")
      }
      val __parentId : String?
      if (savedStateHandle.contains("parentId")) {
        __parentId = savedStateHandle["parentId"]
        if (__parentId == null) {
          throw IllegalArgumentException("Argument \"parentId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"parentId\" is missing and does not have an android:defaultValue")
      }
      // A SavedStateHandle stores boxed values, so position is read as a nullable Int and checked
      // for null, unlike the Bundle path.
      val __position : Int?
      if (savedStateHandle.contains("position")) {
        __position = savedStateHandle["position"]
        if (__position == null) {
          throw IllegalArgumentException("Argument \"position\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"position\" is missing and does not have an android:defaultValue")
      }
      return MultimediasFragmentArgs(__parentType, __parentId, __position)
    }
  }
}
