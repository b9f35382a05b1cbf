/*
 * Carries the single required multimediaType argument for the choose-media dialog and converts it
 * to and from a Bundle or a SavedStateHandle under the key multimediaType. Each conversion checks
 * at runtime whether MultiMediaType implements Parcelable, then Serializable, and stores or reads
 * it accordingly; if it implements neither, it throws UnsupportedOperationException. Reading also
 * throws IllegalArgumentException when the key is absent or holds null, so callers get either a
 * non-null value or an exception.
 */
package com.ixdato.multimedia.ui

import android.os.Bundle
import android.os.Parcelable

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

import com.ixdato.multimedia.MultiMediaType

import java.io.Serializable

data class ChooseMultimediaDialogFragmentArgs(
  val multimediaType: MultiMediaType
) : NavArgs {
  fun toBundle(): Bundle {
    val result = Bundle()
    // Parcelable is tried first, so a type implementing both interfaces is stored with
    // putParcelable.
    if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
      result.putParcelable("multimediaType", this.multimediaType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
      result.putSerializable("multimediaType", this.multimediaType as Serializable)
    } else {
      throw UnsupportedOperationException(MultiMediaType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
      result.set("multimediaType", this.multimediaType as Parcelable)
    } else if (Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
      result.set("multimediaType", this.multimediaType as Serializable)
    } else {
      throw UnsupportedOperationException(MultiMediaType::class.java.name +
          " must implement Parcelable or Serializable or must be an Enum.")
    }
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseMultimediaDialogFragmentArgs {
      // Sets the class loader before reading so the stored value can be rebuilt with this app's
      // classes.
      bundle.setClassLoader(ChooseMultimediaDialogFragmentArgs::class.java.classLoader)
      val __multimediaType : MultiMediaType?
      if (bundle.containsKey("multimediaType")) {
        if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java) ||
            Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
          // The cast to a nullable type lets a stored null reach the explicit check below, while a
          // value of another type throws ClassCastException here.
          __multimediaType = bundle.get("multimediaType") as MultiMediaType?
        } else {
          throw UnsupportedOperationException(MultiMediaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__multimediaType == null) {
          throw IllegalArgumentException(
              "Argument \"multimediaType\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"multimediaType\" is missing and does not have an android:defaultValue")
      }
      return ChooseMultimediaDialogFragmentArgs(__multimediaType)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
        ChooseMultimediaDialogFragmentArgs {
      val __multimediaType : MultiMediaType?
      if (savedStateHandle.contains("multimediaType")) {
        if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java) ||
            Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
          // Mirrors fromBundle, reading the same key with the same missing and null checks but
          // without setting a class loader.
          __multimediaType = savedStateHandle.get<MultiMediaType?>("multimediaType")
        } else {
          throw UnsupportedOperationException(MultiMediaType::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        if (__multimediaType == null) {
          throw IllegalArgumentException(
              "Argument \"multimediaType\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"multimediaType\" is missing and does not have an android:defaultValue")
      }
      return ChooseMultimediaDialogFragmentArgs(__multimediaType)
    }
  }
}
