/*
 * A bottom sheet with two choices, capture an image or pick one from the gallery. Each tap reports
 * CAMERA or GALLERY to the listener given to the constructor and then closes the sheet. Because
 * the listener arrives only through the constructor, a sheet recreated by the system has none and
 * closes itself in onCreate.
 */
package com.ixdato.message.ui.message.options

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdato.databinding.ModalBottomSheetMessageMultimediaBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class MessageMoreBottomSheet(private val itemClickListener: MoreOptionClickListener? = null) :  BottomSheetDialogFragment() {

    companion object {
        const val TAG = "ModalBottomSheetMore"
    }

    private lateinit var binding: ModalBottomSheetMessageMultimediaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, the sheet has no listener to report to, so it closes.
        if (itemClickListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is inflated without attaching to the container; the dialog fragment attaches
        // the returned root itself.
        binding = ModalBottomSheetMessageMultimediaBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The listener is called before dismiss, so the choice is reported even as the sheet
        // closes.
        binding.btnChatCaptureImage.setOnClickListener {
            itemClickListener?.itemClicked(MoreOptions.CAMERA)
            dismiss()
        }
        binding.btnChatSelectImage.setOnClickListener {
            itemClickListener?.itemClicked(MoreOptions.GALLERY)
            dismiss()
        }
    }

}
