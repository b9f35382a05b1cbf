/*
 * Inflates the birth-place registration layout and binds it to a RegisterViewModel, so the
 * layout's binding expressions read and write that model.
 */
package com.ixdato.auth.ui.register

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixdato.databinding.FragmentRegisterBirthPlaceBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class RegisterBirthPlaceFragment : Hilt_RegisterBirthPlaceFragment() {

    /**
     * Fragment-scoped by viewModels(), so it is not shared with other register fragments.
     */
    private val registerViewModel: RegisterViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val binding = FragmentRegisterBirthPlaceBinding.inflate(inflater, container, false)

        // The bindings observe the view's lifecycle, so they stop when the view is destroyed.
        binding.lifecycleOwner = this.viewLifecycleOwner
        binding.viewmodel = registerViewModel

        return binding.root
    }
}
