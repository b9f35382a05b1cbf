package com.ixdato.post.ui.addPost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdato.databinding.ModalBottomSheetCancelPostBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Each button forwards one CancelOptions value to the listener, which is left to close the sheet;
 * the sheet dismisses itself only when re-created without one.
 */
class CancelPostModalBottomSheet(private val postItemClickListener: OptionClickListener? = null) :
    BottomSheetDialogFragment() {
    private lateinit var binding: ModalBottomSheetCancelPostBinding

    companion object {
        const val TAG = "ModalBottomSheetCancel"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Re-created by the system, the sheet has no listener to report to, so it closes.
        if (postItemClickListener == null) dismiss()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment attaches the returned root itself.
        binding = ModalBottomSheetCancelPostBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnSaveDraft.setOnClickListener {
            postItemClickListener?.itemClicked(CancelOptions.SAVE)
        }

        binding.btnDiscard.setOnClickListener {
            postItemClickListener?.itemClicked(CancelOptions.DISCARD)
        }

        binding.btnContinueEditing.setOnClickListener {
            postItemClickListener?.itemClicked(CancelOptions.CONTINUE)
        }
    }
}
