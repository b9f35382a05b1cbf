/*
 * Carries the three required string arguments of the chat options screen (chatId, chatType and
 * userIds) and converts them to and from a Bundle and a SavedStateHandle under those same key
 * names. The write methods copy each field unchanged. The read methods check the keys one after
 * another in that order, so the first absent or null argument stops reading with an
 * IllegalArgumentException that names it. A round trip through either container gives back an
 * equal instance, since the data class compares the three strings.
 */
package com.ixdato.message.ui.message

import android.os.Bundle

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

data class FragmentChatOptionsArgs(
    val chatId: String,
    val chatType: String,
    val userIds: String
) : NavArgs {
    /**
     * Writes each field under its property name, which is the key fromBundle reads back. There are
     * no defaults, so all three are always written.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toBundle(): Bundle {
        val result = Bundle()
        result.putString("chatId", this.chatId)
        result.putString("chatType", this.chatType)
        result.putString("userIds", this.userIds)
        return result
    }

    /**
     * Uses the same keys as toBundle, for places that expect a SavedStateHandle;
     * fromSavedStateHandle reads them back.
     */
    @Suppress("CAST_NEVER_SUCCEEDS")
    fun toSavedStateHandle(): SavedStateHandle {
        val result = SavedStateHandle()
        result["chatId"] = this.chatId
        result["chatType"] = this.chatType
        result["userIds"] = this.userIds
        return result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): FragmentChatOptionsArgs {
            // Sets the loader the bundle uses when unparcelling its values, before any key is
            // read.
            bundle.classLoader = FragmentChatOptionsArgs::class.java.classLoader
            val __chatId : String?
            if (bundle.containsKey("chatId")) {
                // getString also yields null when the key holds a value of another type, so an Int
                // stored under chatId is reported as a null value.
                __chatId = bundle.getString("chatId")
                if (__chatId == null) {
                    throw IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }

            val __chatType : String?
            if (bundle.containsKey("chatType")) {
                __chatType = bundle.getString("chatType")
                if (__chatType == null) {
                    throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatType\" is missing and does not have an android:defaultValue")
            }

            val __userIds : String?
            if (bundle.containsKey("userIds")) {
                __userIds = bundle.getString("userIds")
                if (__userIds == null) {
                    throw IllegalArgumentException("Argument \"userIds\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userIds\" is missing and does not have an android:defaultValue")
            }

            // Reached only when all three checks pass. A bundle with chatId and chatType but no
            // userIds throws at the third check.
            return FragmentChatOptionsArgs(
                __chatId,
                __chatType,
                __userIds
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle): FragmentChatOptionsArgs {
            val __chatId : String?
            if (savedStateHandle.contains("chatId")) {
                // The value is cast to String at this assignment, so a non-string stored under the
                // key fails with a ClassCastException instead of reaching the null check below.
                __chatId = savedStateHandle["chatId"]
                if (__chatId == null) {
                    throw IllegalArgumentException("Argument \"chatId\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatId\" is missing and does not have an android:defaultValue")
            }

            val __chatType : String?
            if (savedStateHandle.contains("chatType")) {
                __chatType = savedStateHandle["chatType"]
                if (__chatType == null) {
                    throw IllegalArgumentException("Argument \"chatType\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"chatType\" is missing and does not have an android:defaultValue")
            }

            val __userIds : String?
            if (savedStateHandle.contains("userIds")) {
                __userIds = savedStateHandle["userIds"]
                if (__userIds == null) {
                    throw IllegalArgumentException("Argument \"userIds\" is marked as non-null but was passed a null value")
                }
            } else {
                throw IllegalArgumentException("Required argument \"userIds\" is missing and does not have an android:defaultValue")
            }

            return FragmentChatOptionsArgs(
                __chatId,
                __chatType,
                __userIds
            )
        }
    }
}
