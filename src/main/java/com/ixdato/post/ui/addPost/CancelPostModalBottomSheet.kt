package com.ixdato.post.ui.addPost

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.ixdato.databinding.ModalBottomSheetCancelPostBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Each button forwards one CancelOptions value to the listener; this class never calls dismiss, so
 * closing is left to the listener.
 */
class CancelPostModalBottomSheet(private val postItemClickListener: OptionClickListener) :
    BottomSheetDialogFragment() {
    private lateinit var binding: ModalBottomSheetCancelPostBinding

    companion object {
        const val TAG = "ModalBottomSheetCancel"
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
            postItemClickListener.itemClicked(CancelOptions.SAVE)
        }

        binding.btnDiscard.setOnClickListener {
            postItemClickListener.itemClicked(CancelOptions.DISCARD)
        }

        binding.btnContinueEditing.setOnClickListener {
            postItemClickListener.itemClicked(CancelOptions.CONTINUE)
        }
    }
}
