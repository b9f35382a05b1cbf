/*
 * Shows a dialog of profile options whose button labels end with "@" and the fullName from the
 * navigation arguments. Each button click stores a string under the "profileOptions" key in the
 * previous back stack entry's SavedStateHandle and then dismisses the dialog, so the screen
 * underneath must read that key to act on the choice. The binding is inflated in onCreateView and
 * only used from onViewCreated, and that order is required.
 */
package com.ixdato.user.ui.userProfile.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdato.R
import com.ixdato.databinding.FragmentUserProfileDialogOptionBinding
import com.ixdato.user.ui.userProfile.UserProfileViewModel
import dagger.hilt.android.AndroidEntryPoint
import unnamed.hide

@AndroidEntryPoint
class UserProfileOptionDialogFragment : Hilt_UserProfileOptionDialogFragment() {

    /**
     * Assigned in onCreateView; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentUserProfileDialogOptionBinding
    val viewmodel: UserProfileViewModel by viewModels()
    /**
     * Built lazily from the fragment arguments, so a missing or null userId or fullName only
     * throws when fullName is first read below.
     */
    val args: UserProfileOptionDialogFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUserProfileDialogOptionBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        // For a fullName of Sam this gives the unfollow string followed by " @Sam".
        binding.btnUnfollow.text = "${getString(R.string.action_unfollow)} @${args.fullName}"
        binding.btnBlock.text = "${getString(R.string.action_block)} @${args.fullName}"




        binding.btnUnfollow.hide()

        // The chosen option is handed back to the previous screen through its saved state
        binding.btnUnfollow.setOnClickListener {
            // With no previous entry, the safe calls skip the write, but the dialog still
            // dismisses.
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "profileOptions",
                "follow"
            )

            dismiss()
        }


        // All three buttons share one key, so the previous screen sees only the value written just
        // before dismissal.
        binding.btnBlock.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "profileOptions",
                "block"
            )
            dismiss()
        }


        binding.btnReport.setOnClickListener {
            findNavController().previousBackStackEntry?.savedStateHandle?.set(
                "profileOptions",
                "report"
            )
            dismiss()
        }


    }

}
