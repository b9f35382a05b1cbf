/*
 * Carries two required navigation arguments, a MultiMediaType and the actionFrom string, and moves
 * them in and out of a Bundle or a SavedStateHandle under the keys "mediaType" and "actionFrom".
 * Writers and readers share those key names, so fromBundle reads what toBundle wrote, and the same
 * holds for the handle pair. Each path checks that MultiMediaType can be stored as Parcelable or
 * Serializable. The readers reject a missing key or a null value with IllegalArgumentException.
 */
package com.ixdato.multimedia.ui.choose

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs
import com.ixdato.multimedia.MultiMediaType
import java.io.Serializable

data class ChooseMultimediaFragmentArgs(
  val mediaType: MultiMediaType,
  val actionFrom: String
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first. If MultiMediaType is an enum that does not implement Parcelable,
    // it takes the Serializable branch, since every enum is Serializable.
    if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
      result.putParcelable("mediaType", this.mediaType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
      result.putSerializable("mediaType", this.mediaType as Serializable)
    } else {
      throw UnsupportedOperationException(MultiMediaType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.putString("actionFrom", this.actionFrom)
    return result
  }

  /**
   * Mirrors toBundle key for key, so fromSavedStateHandle can read its result.
   */
  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
      result.set("mediaType", this.mediaType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
      result.set("mediaType", this.mediaType as Serializable)
    } else {
      throw UnsupportedOperationException(MultiMediaType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    result.set("actionFrom", this.actionFrom)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseMultimediaFragmentArgs {
      // The class loader is set before any read so that a Parcelable mediaType can be rebuilt with
      // this app's classes.
      bundle.classLoader = ChooseMultimediaFragmentArgs::class.java.classLoader
      val __mediaType : MultiMediaType?
      if (bundle.containsKey("mediaType")) {
        // The type check only guards the kind of storage. The value comes back through the untyped
        // get and is cast, so a stored value of another non-null type throws ClassCastException
        // here.
        if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java) ||
            Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
          __mediaType = bundle.get("mediaType") as MultiMediaType?
          if (__mediaType == null) {
            throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value.")
          }
        } else {
          throw UnsupportedOperationException(MultiMediaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
      }
      val __actionFrom : String?
      if (bundle.containsKey("actionFrom")) {
        // getString returns null both for a stored null and for a non-string value under this key,
        // so either case throws below.
        __actionFrom = bundle.getString("actionFrom")
        if (__actionFrom == null) {
          throw IllegalArgumentException("Argument \"actionFrom\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionFrom\" is missing and does not have an android:defaultValue")
      }
      return ChooseMultimediaFragmentArgs(__mediaType, __actionFrom)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): ChooseMultimediaFragmentArgs {
      // Uses the same checks and messages as fromBundle but reads the handle's keys and sets no
      // class loader.
      val __mediaType : MultiMediaType?
      if (savedStateHandle.contains("mediaType")) {
        if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java) ||
            Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
          __mediaType = savedStateHandle.get<MultiMediaType?>("mediaType")
          if (__mediaType == null) {
            throw IllegalArgumentException("Argument \"mediaType\" is marked as non-null but was passed a null value")
          }
        } else {
          throw UnsupportedOperationException(MultiMediaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"mediaType\" is missing and does not have an android:defaultValue")
      }
      val __actionFrom : String?
      if (savedStateHandle.contains("actionFrom")) {
        __actionFrom = savedStateHandle.get<String?>("actionFrom")
        if (__actionFrom == null) {
          throw IllegalArgumentException("Argument \"actionFrom\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"actionFrom\" is missing and does not have an android:defaultValue")
      }
      // Both values are non-null by this point, so they fit the constructor's non-null parameters.
      return ChooseMultimediaFragmentArgs(__mediaType, __actionFrom)
    }
  }
}
