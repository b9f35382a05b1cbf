/*
 * Holds the single required chatId argument of the group chat name screen and converts it to and
 * from a Bundle or a SavedStateHandle under the key "chatId". Both readers throw
 * IllegalArgumentException rather than return a partial result, so every instance they build has a
 * non-null chatId.
 */
package com.ixdato.message.ui.chat.group.settings

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class GroupChatNameFragmentArgs(
    val chatId: String
) : NavArgs {
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        return result
    }

    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result.set("chatId", this.chatId)
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): GroupChatNameFragmentArgs {
            // The class loader is set before any read, so values in the bundle that need this
            // app's classes can be unparcelled.
            bundle.setClassLoader(GroupChatNameFragmentArgs::class.java.classLoader)
            val __chatId : String?
            if (bundle.containsKey("chatId")) {
                __chatId = bundle.getString("chatId")
                if (__chatId == null) {
                    throw IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }
            return GroupChatNameFragmentArgs(__chatId)
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): GroupChatNameFragmentArgs {
            // Mirrors fromBundle without the class loader step, and the same two failure cases
            // apply.
            val __chatId : String?
            if (savedStateHandle.contains("chatId")) {
                __chatId = savedStateHandle["chatId"]
                if (__chatId == null) {
                    throw IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }
            return GroupChatNameFragmentArgs(__chatId)
        }
    }
}
