/*
 * Carries the two required string arguments of the group chat settings screen, chatId and
 * groupName. It writes them to a Bundle or SavedStateHandle and reads them back under the same
 * keys. Reading throws IllegalArgumentException when either key is absent or holds null, so a
 * built instance always has both values non-null.
 */
package com.ixdato.message.ui.chat.group.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GroupChatSettingsFragmentArgs(
  val chatId: String,
  val groupName: String
) : NavArgs {
  /**
   * These keys must match the ones read in fromBundle and fromSavedStateHandle, or reading back
   * will fail as if the argument were missing.
   */
  fun toBundle(): Bundle {
    val __result = Bundle()
    __result.putString("chatId", this.chatId)
    __result.putString("groupName", this.groupName)
    return __result
  }

  fun toSavedStateHandle(): SavedStateHandle {
    val __result = SavedStateHandle()
    __result.set("chatId", this.chatId)
    __result.set("groupName", this.groupName)
    return __result
  }

  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): GroupChatSettingsFragmentArgs {
      // The class loader is set before any value is read from the bundle.
      bundle.setClassLoader(GroupChatSettingsFragmentArgs::class.java.getClassLoader())
      val __chatId : String?
      if (bundle.containsKey("chatId")) {
        __chatId = bundle.getString("chatId")
        if (__chatId == null) {
          throw IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
      }
      val __groupName : String?
      if (bundle.containsKey("groupName")) {
        __groupName = bundle.getString("groupName")
        if (__groupName == null) {
          throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue")
      }
      // Both locals are smart-cast to non-null here, because each null path above throws.
      return GroupChatSettingsFragmentArgs(__chatId, __groupName)
    }

    @JvmStatic
    fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupChatSettingsFragmentArgs {
      val __chatId : String?
      if (savedStateHandle.contains("chatId")) {
        // The stored value is read through the generic getter, typed by the declared String?
        // local.
        __chatId = savedStateHandle["chatId"]
        if (__chatId == null) {
          throw IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
      }
      val __groupName : String?
      if (savedStateHandle.contains("groupName")) {
        __groupName = savedStateHandle["groupName"]
        if (__groupName == null) {
          throw IllegalArgumentException("Argument \"groupName\" is marked as non-null but was passed a null value")
        }
      } else {
        throw IllegalArgumentException("Required argument \"groupName\" is missing and does not have an android:defaultValue")
      }
      return GroupChatSettingsFragmentArgs(__chatId, __groupName)
    }
  }
}
