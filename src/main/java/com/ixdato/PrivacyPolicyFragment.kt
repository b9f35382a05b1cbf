/*
 * Shows the privacy policy screen. onCreateView inflates the view binding. onViewCreated then
 * wires the toolbar to the NavController for up navigation and makes the accept button pop this
 * screen off the back stack.
 */
package com.ixdato

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import com.ixdato.databinding.FragmentPrivacyPolicyBinding

class PrivacyPolicyFragment : Fragment() {


  /**
   * Assigned in onCreateView, so reading it before that throws.
   */
  private lateinit var binding: FragmentPrivacyPolicyBinding

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    binding = FragmentPrivacyPolicyBinding.inflate(inflater)

    return binding.root
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    binding.toolbarPrivacyPolicy.setupWithNavController(findNavController())
    super.onViewCreated(view, savedInstanceState)
    binding.btnAccept.setOnClickListener {
      // Leaving by popping the back stack returns to whichever screen opened this one.
      findNavController().popBackStack()
    }
  }


}
