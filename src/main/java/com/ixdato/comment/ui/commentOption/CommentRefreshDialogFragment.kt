/*
 * Shows a dialog that describes the current comment order and lets the user switch it. The recent
 * flag arrives through navigation arguments, and updateUI uses it to choose one of two sets of
 * three strings. Tapping the reorder button writes the inverted flag into the previous back stack
 * entry's SavedStateHandle under "isRecent" and then dismisses. The screen underneath can read
 * that key to apply the new order.
 */
package com.ixdato.comment.ui.commentOption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdato.R
import com.ixdato.databinding.FragmnetCommentRefreshDialogBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentRefreshDialogFragment: Hilt_CommentRefreshDialogFragment() {
    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmnetCommentRefreshDialogBinding
    val args: CommentRefreshDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmnetCommentRefreshDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        updateUI(args.recent)

        binding.btnReorderComment.setOnClickListener {
            // The flag is read from args when the button is tapped, which gives the same value
            // updateUI used.
            reorderCommentBtnTapped(args.recent)
        }
    }

    private fun updateUI(isRecent: Boolean) {
        if (isRecent) {
            binding.tvCommentType.text = getString(R.string.latest_comment_display)
            binding.tvAlternativeComment.text = getString(R.string.latest_comment_alternate)
            binding.tvAlternativeCommentTag.text = getString(R.string.latest_comment_alt_tag)
        } else {
            binding.tvCommentType.text = getString(R.string.old_comment_display)
            binding.tvAlternativeComment.text = getString(R.string.old_comment_alternate)
            binding.tvAlternativeCommentTag.text = getString(R.string.old_comment_alt_tag)
        }
    }

    private fun reorderCommentBtnTapped(isRecent: Boolean) {
        // If there is no previous entry, the safe calls skip the write, but dismiss still runs.
        // For example, recent = true stores false under "isRecent".
        findNavController().previousBackStackEntry?.savedStateHandle?.set("isRecent", !isRecent)
        dismiss()
    }
}
