/*
 * Carries the three arguments of the call screen, a channel id and two integer uids, and converts
 * them to and from a Bundle or a SavedStateHandle. The to-methods write each value under a key
 * equal to its property name, and the from-methods read those same keys back, so a round trip
 * gives an equal instance. Reading throws IllegalArgumentException when any key is absent or its
 * value is null, because no argument has a default.
 */
package com.ixdato.hotline.ui.call

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class HotlineCallFragmentArgs(
  val channelId: String,
  val selfUid: Int,
  val remoteUid: Int
) : NavArgs {
  /**
   * Builds a fresh Bundle each call, so changing it later does not affect this instance.
   */
  fun toBundle(): Bundle {
    val result = Bundle()
    result.putString("channelId", this.channelId)
    result.putInt("selfUid", this.selfUid)
    result.putInt("remoteUid", this.remoteUid)
    return result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val result = SavedStateHandle()
    result.set("channelId", this.channelId)
    result.set("selfUid", this.selfUid)
    result.set("remoteUid", this.remoteUid)
    return result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): HotlineCallFragmentArgs {
      // Sets the class loader before any read, so unparcelling the bundle uses this app's loader.
      bundle.classLoader = HotlineCallFragmentArgs::class.java.classLoader
      val __channelId : String?
      if (bundle.containsKey("channelId")) {
        __channelId = bundle.getString("channelId")
        // containsKey alone is not enough here: the key can be present with a null value, which
        // the non-null channelId cannot hold.
        if (__channelId == null) {
          throw IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
      }
      val __selfUid : Int
      // The uid is read only after containsKey, because getInt returns 0 for a missing key instead
      // of failing.
      if (bundle.containsKey("selfUid")) {
        __selfUid = bundle.getInt("selfUid")
      } else {
        throw IllegalArgumentException("Required argument \"selfUid\" is missing and does not have an android:defaultValue")
      }
      val __remoteUid : Int
      if (bundle.containsKey("remoteUid")) {
        __remoteUid = bundle.getInt("remoteUid")
      } else {
        throw IllegalArgumentException("Required argument \"remoteUid\" is missing and does not have an android:defaultValue")
      }
      return HotlineCallFragmentArgs(__channelId, __selfUid, __remoteUid)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): HotlineCallFragmentArgs {
      // Mirrors fromBundle but reads the handle's untyped map, so it needs no class loader setup.
      val __channelId : String?
      if (savedStateHandle.contains("channelId")) {
        __channelId = savedStateHandle["channelId"]
        if (__channelId == null) {
          throw IllegalArgumentException("Argument \"channelId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"channelId\" is missing and does not have an android:defaultValue")
      }
      // Held as Int? because the handle can store a null under the key, and that must be rejected
      // rather than unboxed.
      val __selfUid : Int?
      if (savedStateHandle.contains("selfUid")) {
        __selfUid = savedStateHandle["selfUid"]
        if (__selfUid == null) {
          throw IllegalArgumentException("Argument \"selfUid\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"selfUid\" is missing and does not have an android:defaultValue")
      }
      val __remoteUid : Int?
      if (savedStateHandle.contains("remoteUid")) {
        __remoteUid = savedStateHandle["remoteUid"]
        if (__remoteUid == null) {
          throw IllegalArgumentException("Argument \"remoteUid\" of type integer does not support null values")
        }
      } else {
        throw IllegalArgumentException("Required argument \"remoteUid\" is missing and does not have an android:defaultValue")
      }
      return HotlineCallFragmentArgs(__channelId, __selfUid, __remoteUid)
    }
  }
}
