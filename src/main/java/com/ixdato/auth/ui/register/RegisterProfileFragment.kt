/*
 * Shows a registration profile screen. onCreateView inflates its view-binding layout and keeps the
 * binding in a field, and onViewCreated, which runs after it, uses that binding to tie the toolbar
 * to the fragment's NavController.
 */
package com.ixdato.auth.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.databinding.FragmentRegisterProfileBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterProfileFragment : Hilt_RegisterProfileFragment() {

    /**
     * Assigned in onCreateView; any read before that throws, because the property is lateinit.
     */
    private lateinit var binding: FragmentRegisterProfileBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterProfileBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Toolbar up/back and title follow the current destination of this NavController.
        binding.toolbarRegisterProfile.setupWithNavController(findNavController())
    }
}
