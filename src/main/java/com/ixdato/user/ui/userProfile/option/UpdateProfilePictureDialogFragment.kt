/*
 * Shows a bottom sheet dialog whose layout comes from a view binding inflated in onCreateView, and
 * holds a UserProfileViewModel scoped to the profile navigation graph.
 */
package com.ixdato.user.ui.userProfile.option

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import com.ixdato.R
import com.ixdato.databinding.FragmentUpdateProfilePictureDialogBinding
import com.ixdato.user.ui.userProfile.UserProfileViewModel
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class UpdateProfilePictureDialogFragment : BottomSheetDialogFragment() {
    /**
     * Set only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding : FragmentUpdateProfilePictureDialogBinding
    /**
     * Shared with other destinations of nav_graph_profile, so this dialog must be shown while that
     * graph is on the back stack.
     */
    private val viewModel : UserProfileViewModel by hiltNavGraphViewModels(R.id.nav_graph_profile)
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentUpdateProfilePictureDialogBinding.inflate(inflater)
        return binding.root
    }
}
