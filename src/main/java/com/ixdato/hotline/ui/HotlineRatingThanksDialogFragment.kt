/*
 * Bottom sheet that thanks the user for a rating. Its close button dismisses the sheet and then
 * runs the action registered through onClose, which defaults to a no-op.
 */
package com.ixdato.hotline.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ixdato.databinding.HotlineRatingThanksBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class HotlineRatingThanksDialogFragment : BottomSheetDialogFragment() {
    private lateinit var binding: HotlineRatingThanksBinding

    private var onClose: () -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = HotlineRatingThanksBinding.inflate(inflater)

        return binding.root
    }

    fun onClose(close: () -> Unit) {
        this.onClose = close
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Dismissal comes first, so the close action runs after the sheet has started closing.
        binding.close.setOnClickListener {
            dismiss()
            onClose()
        }
    }
}
