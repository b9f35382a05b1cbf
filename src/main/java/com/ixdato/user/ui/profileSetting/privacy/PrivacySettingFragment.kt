/*
 * Shows the privacy settings screen. onCreateView creates the view binding, and onViewCreated then
 * wires the toolbar and the block-list button, so the binding must exist before onViewCreated
 * runs.
 */
package com.ixdato.user.ui.profileSetting.privacy

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentPrivacySettingBinding

class PrivacySettingFragment : Fragment() {
    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws instead of
     * yielding a default.
     */
    private lateinit var binding: FragmentPrivacySettingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding=FragmentPrivacySettingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ties the toolbar to the nav controller so its title and up control follow the current
        // destination.
        binding.toolbarPrivacySettings.setupWithNavController(findNavController())

        binding.btnBlockList.setOnClickListener {
            // Navigates by the raw action id with no arguments, the same id that
            // PrivacySettingFragmentDirections.actionNavigateBlockedContacts wraps.
            findNavController().navigate(R.id.action_navigate_blocked_contacts)
        }
    }
}
