/*
 * Draws a chat avatar from chat data, from two image strings, or from a picked uri, switching
 * between one and two image views. Each public entry point sets the second picture, the online dot
 * and the camera badge itself, so a reused view keeps nothing from an earlier call.
 */
package com.ixdato.message.ui.widget

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.ixdato.databinding.LayoutMessageUserProfileBinding
import com.ixdato.message.data.ChatParticipants
import com.ixdato.message.data.ChatType
import com.ixdato.message.data.OnlineStatus
import com.ixdato.util.loadImageUri
import com.ixdato.util.loadProfileImage
import unnamed.hide
import unnamed.show

/**
 * Avatar of a chat: one picture (the other person, or the group's own image) or, for a group
 * without an image, two members' pictures side by side.
 */
class MessageUserProfile @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * FrameLayout.
     */
    private val binding = LayoutMessageUserProfileBinding.inflate(LayoutInflater.from(context), this, true)

    fun setUpProfile(chatParticipants: ChatParticipants) {
        binding.ivCameraIcon.hide()
        // Everyone but the current user; the list may be empty.
        val others = chatParticipants.participants.filter { !it.isMe }
        if (chatParticipants.chat.chatType == ChatType.PRIVATE) {
            val other = others.firstOrNull()
            showSingle()
            binding.ivParticipant.loadProfileImage(other?.profileImage)
            // With no other participant, other is null and the dot stays hidden.
            if (other?.onlineStatus == OnlineStatus.ONLINE) binding.ivUserOnlineStatus.show()
            else binding.ivUserOnlineStatus.hide()
        } else {
            val groupImage = chatParticipants.chat.chatProfile
            // A group with its own image shows that image alone; without one, two or more other
            // members give a pair of the first two, and a single member gives that member's
            // picture.
            if (!groupImage.isNullOrEmpty() || others.size < 2) {
                showSingle()
                binding.ivParticipant.loadProfileImage(groupImage ?: others.firstOrNull()?.profileImage)
            } else {
                showPair(others[0].profileImage, others[1].profileImage)
            }
            // Groups never show the online dot.
            binding.ivUserOnlineStatus.hide()
        }
    }

    /**
     * Two members' pictures for a new group that has no image yet.
     */
    fun setUpGroupProfile(firstImage: String, secondImage: String) {
        showPair(firstImage, secondImage)
        binding.ivUserOnlineStatus.hide()
        binding.ivCameraIcon.show()
    }

    /**
     * A picked local image, shown alone.
     */
    fun setUpPrivateProfileFromUri(uri: Uri) {
        showSingle()
        binding.ivParticipant.loadImageUri(uri)
        binding.ivUserOnlineStatus.hide()
        binding.ivCameraIcon.show()
    }

    private fun showSingle() {
        binding.ivParticipant.show()
        binding.ivParticipantSecond.hide()
    }

    private fun showPair(firstImage: String?, secondImage: String?) {
        binding.ivParticipant.show()
        binding.ivParticipantSecond.show()
        binding.ivParticipant.loadProfileImage(firstImage)
        binding.ivParticipantSecond.loadProfileImage(secondImage)
    }
}
