/*
 * Shows the second registration step. onCreateView inflates the data-bound layout and gives it the
 * view's lifecycle, and onViewCreated then wires the layout's single button to navigation.
 */
package com.ixdato.auth.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.ixdato.databinding.FragmentRegisterSecondStepBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterSecondStepFragment : Hilt_RegisterSecondStepFragment() {

    private lateinit var binding: FragmentRegisterSecondStepBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentRegisterSecondStepBinding.inflate(inflater, container, false)
        // Bound observers follow the view's lifecycle rather than the fragment's, so they stop
        // when the view is destroyed, even while the fragment waits in the back stack.
        binding.lifecycleOwner = this.viewLifecycleOwner
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The step has no fields of its own; its button returns to the register form.
        binding.btnSecondStep.setOnClickListener {
            findNavController().popBackStack()
        }
    }
}
