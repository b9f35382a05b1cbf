/*
 * Options screen reached through navigation with chat arguments. The report button opens a
 * leave-group confirmation, and confirming hands a "leave" result back to the previous screen. The
 * result travels through the previous back-stack entry's SavedStateHandle under the key
 * messageOptions, so the calling screen must observe that key to act on it. The block button only
 * closes this screen, and the mute button is hidden.
 */
package com.ixdato.message.ui.message

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.ixdato.databinding.FragmentChatOptionsBinding
import com.google.android.material.dialog.MaterialAlertDialogBuilder

import dagger.hilt.android.AndroidEntryPoint

import unnamed.hide

@AndroidEntryPoint
class FragmentChatOptions : Hilt_FragmentChatOptions() {
    private lateinit var binding: FragmentChatOptionsBinding
    private val args: FragmentChatOptionsArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChatOptionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnBlockUser.setOnClickListener {
            dismiss()
        }
        binding.btnMuteChat.hide()
        binding.btnMuteChat.setOnClickListener {
            dismiss()
        }
        binding.btnReport.setOnClickListener {
            MaterialAlertDialogBuilder(requireContext())
                .setTitle("Leave Group?")
                .setMessage("Are you sure you want to leave the group")
                .setNegativeButton("Cancel") { di, _ ->
                    di.dismiss()
                    dismiss()
                }
                .setPositiveButton("Confirm") { di, _ ->
                    di.dismiss()
                    // previousBackStackEntry is null when nothing sits below this destination. In
                    // that case the result is dropped, but the screen still closes.
                    findNavController().previousBackStackEntry?.savedStateHandle?.set("messageOptions", "leave")
                    dismiss()
                }
                .show()
        }
    }
}
