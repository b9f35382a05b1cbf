/*
 * Shows a bottom sheet with one option, deleting a comment, whose commentId and postId come from
 * the navigation arguments. A tap sends those ids to CommentsViewModel.deleteComment. Closing the
 * sheet waits for the view model's deleteCommentResponse, which the sheet observes and answers by
 * dismissing itself.
 */
package com.ixdato.comment.ui.commentOption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.navArgs
import com.ixdato.comment.ui.commentList.CommentsViewModel
import com.ixdato.databinding.FragmentCommentOptionDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class CommentOptionDialogFragment : Hilt_CommentOptionDialogFragment() {
    /**
     * Parameters that have been passed to navigate to this view
     */
    val args: CommentOptionDialogFragmentArgs by navArgs()

    /**
     * Set in onCreateView; reading it earlier throws.
     */
    private lateinit var binding: FragmentCommentOptionDialogBinding
    /**
     * viewModels() scopes this instance to the dialog, so it is separate from any view model the
     * comments list holds.
     */
    private val commentViewModel: CommentsViewModel by viewModels()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCommentOptionDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Wired here because the binding and viewLifecycleOwner both exist by this point.
        observeViewListeners()
    }

    private fun observeViewListeners() {
        // Tied to the view's lifecycle, so the observer is removed when the sheet's view is
        // destroyed.
        commentViewModel.deleteCommentResponse.observe(viewLifecycleOwner, { result ->
            result.getContentIfNotHandledOrReturnNull()?.let {
                dismiss()
            }
        })

        binding.btnDeleteComment.setOnClickListener {
            commentViewModel.deleteComment(args.commentId, args.postId)
        }
    }
}
