/*
 * Shows the security settings screen. onCreateView inflates the layout into a binding.
 * onViewCreated then links the toolbar to the navigation controller and gives each of the two
 * buttons its own navigation action.
 */
package com.ixdato.user.ui.profileSetting.security

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentSecuritySettingBinding

class SecuritySettingFragment : Fragment(){

    private lateinit var binding: FragmentSecuritySettingBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // The binding is lateinit, so it must be assigned here before onViewCreated reads it.
        binding=FragmentSecuritySettingBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tying the toolbar to the NavController lets its up button and title follow the current
        // destination.
        binding.toolbarSecuritySettings.setupWithNavController(findNavController())


        binding.btnChangePassword.setOnClickListener {
            findNavController().navigate(R.id.action_navigate_change_password)
        }
        binding.btnDeleteAccount.setOnClickListener {
            findNavController().navigate(R.id.action_navigate_delete_account)
        }
    }
}
