/*
 * Bottom sheet that offers mute, delete and, for some group chats, leave-group actions for one
 * chat, and reports the choice to a listener. The chat and the listener arrive only through the
 * constructor, so nothing is wired unless both were supplied: onViewCreated stops before setting
 * any handler when chat is null. Mute and delete each report to the listener first and then
 * dismiss the sheet.
 */
package com.ixdato.message.ui.chat.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdato.databinding.FragmentChatOptionDialogBinding
import com.ixdato.message.data.Chat
import com.ixdato.message.data.ChatType
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import unnamed.hide
import unnamed.show

class ChatOptionDialogFragment(val chat: Chat? = null, private val chatOptionListener: ChatOptionListener? = null) :
    BottomSheetDialogFragment() {

    private lateinit var binding: FragmentChatOptionDialogBinding

    interface ChatOptionListener {
        fun onLeaveGroupClicked()
        fun onDeleteClicked()
        fun onMuteClicked()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, the sheet has no chat or listener to report to, so it closes.
        if (chatOptionListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatOptionDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val chat = chat ?: return
        // The label follows the chat's current mute flag, so this one button serves both mute and
        // unmute.
        binding.btnMute.text = if (chat.mute) "Unmute" else "Mute"
        binding.btnDelete.setOnClickListener {
            chatOptionListener?.onDeleteClicked()
            dismiss()
        }
        binding.btnMute.setOnClickListener {
            chatOptionListener?.onMuteClicked()
            dismiss()
        }
        if(chat.chatType == ChatType.GROUP && !chat.amAdmin) {
            binding.btnLeaveGroup.show()
            binding.btnLeaveGroup.setOnClickListener {
                // Unlike mute and delete, this action does not dismiss the sheet, so it stays open
                // after reporting.
                chatOptionListener?.onLeaveGroupClicked()
            }
        } else {
            binding.btnLeaveGroup.hide()
        }
    }
}
