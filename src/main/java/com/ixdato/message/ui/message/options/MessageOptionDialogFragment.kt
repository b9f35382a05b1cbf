/*
 * A bottom sheet offering delete options for a message. Delete for me is always offered, while
 * delete for everyone is shown only when isMine is true. Each button calls the matching
 * MessageOptionListener method and then dismisses the sheet.
 */
package com.ixdato.message.ui.message.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdato.databinding.FragmentMessageOptionDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import unnamed.hide
import unnamed.show

class MessageOptionDialogFragment(
    val messageOptionListener: MessageOptionListener, val isMine : Boolean
) : BottomSheetDialogFragment() {

    private lateinit var binding: FragmentMessageOptionDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Visibility is set here, right after inflation, before onViewCreated wires up the clicks.
        binding = FragmentMessageOptionDialogBinding.inflate(inflater)

        if (isMine){
            binding.btnDeleteForEveryone.show()
        }else{
            binding.btnDeleteForEveryone.hide()
        }

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnDeleteForMe.setOnClickListener {
            messageOptionListener.onDeleteForMeClicked()
            dismiss()
        }

        binding.btnDeleteForEveryone.setOnClickListener {
            messageOptionListener.onDeleteForEveryOneClicked()
            dismiss()
        }
    }

    /**
     * The host implements this to carry out the chosen delete mode; the sheet itself deletes
     * nothing.
     */
    interface MessageOptionListener {
        fun onDeleteForMeClicked()
        fun onDeleteForEveryOneClicked()
    }

}
