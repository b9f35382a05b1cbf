/*
 * Screen where a user enters an email to request a password reset. Each edit validates the text; a
 * valid address is pushed into ForgotPasswordViewModel and enables the submit button, and an
 * invalid one disables it. Tapping submit shows a progress dialog and asks the view model to send
 * the request. The observer set up in addListener then hides the dialog, clears the stored email
 * and toasts the outcome once per event; a network error only hides the dialog.
 */
package com.ixdato.auth.ui.forgotPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController

import com.ixdato.databinding.FragmentForgotPasswordBinding
import com.ixdato.util.FORM_FIELDS
import com.ixdato.util.ResultWrapper
import com.ixdato.util.ValidateResponse
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.showProgressDialog
import com.ixdato.util.validate

import dagger.hilt.android.AndroidEntryPoint

import unnamed.afterTextChanged
import unnamed.disable
import unnamed.enable

@AndroidEntryPoint
class ForgotPasswordFragment : Hilt_ForgotPasswordFragment() {

    private lateinit var binding: FragmentForgotPasswordBinding
    val forgotPasswordViewModel: ForgotPasswordViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentForgotPasswordBinding.inflate(inflater, container, false).apply {
            // Ties data-binding expressions to the view's lifecycle, so bound LiveData stops
            // updating when the view is destroyed rather than the fragment.
            lifecycleOwner = viewLifecycleOwner
            viewmodel = forgotPasswordViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarForgotPassword.setupWithNavController(findNavController())
        addListener()
        // Starts disabled so nothing can be sent before the first valid email is typed.
        binding.btnForgetPassword.disable()


        binding.etEmail.afterTextChanged {
            val response = it.validate(FORM_FIELDS.EMAIL)
            if (response is ValidateResponse.Success) {
                forgotPasswordViewModel.setEmail(response.data)
                binding.btnForgetPassword.enable()
            } else if (response is ValidateResponse.Error) {
                // The last valid email stays in the view model here; only the disabled button
                // keeps it from being sent.
                binding.btnForgetPassword.disable()
            }
        }

        binding.btnForgetPassword.setOnClickListener {
            showProgressDialog()
            forgotPasswordViewModel.forgotPassword()
        }


    }

    private fun addListener() {
        // Observed with viewLifecycleOwner and consumed once, so a recreated view does not re-show
        // an old result or clear the email again.
        forgotPasswordViewModel.forgotPasswordResponse.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                hideProgressDialog()
                forgotPasswordViewModel.setEmail("")
                when (it) {
                    is ResultWrapper.Success -> {
                        Toast.makeText(context, it.value.message, Toast.LENGTH_SHORT).show()
                    }

                    is ResultWrapper.GenericError -> Toast.makeText(
                        context,
                        it.error?.message,
                        Toast.LENGTH_SHORT
                    ).show()

                    is ResultWrapper.NetworkError -> Unit
                }
            }
        }
    }
}
