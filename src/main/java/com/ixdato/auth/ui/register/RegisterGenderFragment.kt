/*
 * Shows the gender registration step. onCreateView inflates the data-bound layout and attaches a
 * RegisterViewModel. onViewCreated then wires the toolbar to navigation and sets the button's
 * click listener. The binding is kept in a field because both callbacks need it.
 */
package com.ixdato.auth.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.databinding.FragmentRegisterGenderBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterGenderFragment : Hilt_RegisterGenderFragment() {

    /**
     * Assigned in onCreateView, which runs before onViewCreated reads it; reading it earlier
     * throws.
     */
    private lateinit var binding: FragmentRegisterGenderBinding
    private val registerViewModel: RegisterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterGenderBinding.inflate(inflater, container, false)

        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewmodel = registerViewModel

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val navController = findNavController()

        // Makes the toolbar title follow the current destination's label and its up button
        // navigate up the graph.
        binding.toolbarRegisterGender.setupWithNavController(
            navController
        )

        binding.btnRegisterGender.setOnClickListener {
        }
    }
}
