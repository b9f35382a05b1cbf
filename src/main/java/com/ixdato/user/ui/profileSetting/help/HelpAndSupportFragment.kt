/*
 * Inflates the help screen's binding and ties its toolbar to the NavController. It then routes two
 * buttons: one opens a web view with a fixed title and address, and the other follows the
 * contact-us action.
 */
package com.ixdato.user.ui.profileSetting.help

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import com.ixdato.NavGraphAppDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentHelpAndSupportBinding

/**
 * This fragment shows the help and support options.
 */
class HelpAndSupportFragment : Fragment() {

  /**
   * This is assigned in onCreateView, so it must not be read before that method runs.
   */
  private lateinit var binding: FragmentHelpAndSupportBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    binding = FragmentHelpAndSupportBinding.inflate(inflater)
    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Lets the toolbar show the current destination and handle Up through the same NavController.
    binding.toolbarHelpAndSupport.setupWithNavController(findNavController())

    binding.btnFaq.setOnClickListener {
      findNavController().navigate(
        NavGraphAppDirections.actionGlobalShowWebview("FAQs",
            "https://app.example/faqs"))
    }

    binding.btnContactUs.setOnClickListener {
      // Navigates by the raw action id rather than through
      // HelpAndSupportFragmentDirections.actionNavigateContactUs, which wraps the same id.
      findNavController().navigate(R.id.action_navigate_contact_us)
    }
  }
}
