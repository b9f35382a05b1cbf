/*
 * Shows the actions for one post, chosen by navigation arguments. The post's owner gets delete,
 * behind a confirmation dialog, and also inscribe if the post type is TRIAL. Anyone else gets a
 * report button that navigates to the report-issue screen for the post id. Clicks call
 * PostViewModel. Two observers on its response events show a toast and then close this screen.
 */
package com.ixdato.post.ui.postOption

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdato.NavGraphMainDirections
import com.ixdato.databinding.FragmentPostOptionsDialogBinding
import com.ixdato.post.data.PostType
import com.ixdato.post.ui.PostViewModel
import com.ixdato.util.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class PostOptionsDialogFragment : Hilt_PostOptionsDialogFragment() {

  val postViewModel: PostViewModel by viewModels()
  val args: PostOptionsDialogFragmentArgs by navArgs()
  private lateinit var binding: FragmentPostOptionsDialogBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentPostOptionsDialogBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The inscribe button and its divider start hidden. Only the owner branch with a TRIAL post
    // shows them again.
    binding.btnInscribePost.hide()
    binding.dvInscribe.hide()

    if (args.isMyPost) {
      // The delete divider is hidden in both branches, so only the delete button itself can
      // appear.
      binding.dvDelete.hide()

      binding.btnDeletePost.setOnClickListener {
        MaterialAlertDialogBuilder(requireContext())
          .setTitle("Delete post?")
          .setMessage("Are you sure you want to delete the post")
          .setNegativeButton("Cancel") { di, i -> // Respond to negative button press
            di.dismiss()
          }
          .setPositiveButton("Confirm") { di, i -> // Respond to positive button press
            di.dismiss()
            // Deletion runs only after Confirm is pressed. Its outcome comes back through
            // deleteResponse, observed below.
            postViewModel.deletePost(args.postId)
          }
          .show()
      }

      if (args.postType == PostType.TRIAL) {
        binding.btnInscribePost.show()
        binding.dvInscribe.show()
        binding.btnInscribePost.setOnClickListener {
          postViewModel.inscribePost(args.postId)
        }
      }

      binding.btnDeletePost.show()
      binding.btnReportPost.hide()
    } else {
      binding.btnDeletePost.hide()
      binding.dvDelete.hide()
      binding.btnReportPost.show()

      binding.btnReportPost.setOnClickListener {
        findNavController().navigate(
          NavGraphMainDirections.actionNavigateReportIssue(
            args.postId
          )
        )
      }
    }

    postViewModel.deleteResponse.observe(viewLifecycleOwner) { event ->
      event.getContentIfNotHandledOrReturnNull()?.let {
        showToast(it)

        // When opened from post detail, this stores true under "isDelete" in the previous back
        // stack entry's saved state and pops. A screen reading that key then sees the deletion.
        // Otherwise the dialog is just dismissed.
        if (args.fromPostDetail) {
          findNavController().previousBackStackEntry?.savedStateHandle?.set("isDelete", true)
          findNavController().popBackStack()
        } else {
          dismiss()
        }
      }
    }

    // Unlike delete, an inscribe result always closes with dismiss(), wherever the dialog was
    // opened from.
    postViewModel.inscribePostResponse.observe(viewLifecycleOwner) { event ->
      event.getContentIfNotHandledOrReturnNull()?.let {
        showToast(it)
        dismiss()
      }
    }
  }
}
