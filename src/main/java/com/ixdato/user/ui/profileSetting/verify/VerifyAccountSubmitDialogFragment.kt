/*
 * Shows a bottom sheet that the user cannot dismiss, whose OK button moves to profile settings.
 * onCreateView inflates the binding that onViewCreated later uses to wire the button.
 */
package com.ixdato.user.ui.profileSetting.verify

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentVerifyAccountSubmitDialogBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

class VerifyAccountSubmitDialogFragment :
    BottomSheetDialogFragment() {

    private lateinit var binding: FragmentVerifyAccountSubmitDialogBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentVerifyAccountSubmitDialogBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // With this off, a back press or a touch outside the sheet does nothing, so OK is the only
        // way to leave.
        isCancelable = false
        binding.btnOk.setOnClickListener {
           // Navigates with the raw action id and no arguments, which matches
           // VerifyAccountSubmitDialogFragmentDirections.actionNavigateProfileSettingsFromVerificationSuccess.
           findNavController().navigate(R.id.action_navigate_profile_settings_from_verification_success)
        }
    }
}
