/*
 * Screen for changing the password: it checks the new and confirm fields locally, then sends the
 * current and new password through ProfileSettingViewModel. The binding is set in onCreateView and
 * read by the click listeners and validators, so they rely on onCreateView having run first. The
 * progress dialog shown on submit is hidden only when the observed updatePasswordResponse delivers
 * a result. On success the screen shows the server message and pops itself; on failure it stays
 * open so the user can retry.
 */
package com.ixdato.user.ui.profileSetting.updatePassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.NavGraphAppDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentUpdatePasswordBinding
import com.ixdato.user.data.UpdatePasswordParam
import com.ixdato.user.ui.profileSetting.ProfileSettingViewModel
import com.ixdato.util.FORM_FIELDS
import com.ixdato.util.ResultWrapper
import com.ixdato.util.ValidateResponse
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import com.ixdato.util.validate
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class UpdatePasswordFragment : Hilt_UpdatePasswordFragment() {

    private lateinit var binding: FragmentUpdatePasswordBinding
    private val profileSettingViewModel: ProfileSettingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentUpdatePasswordBinding.inflate(
            inflater
        )

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarUpdatePassword.setupWithNavController(findNavController())

        binding.btnUpdatePassword.setOnClickListener {
            val newPassword = binding.etNewPwd.text.toString()
            val confirmPassword = binding.etNewConfirmPwd.text.toString()

            // Because && short-circuits, an invalid new password stops the confirm check, so the
            // confirm field's error is not refreshed. The current password gets no local
            // validation.
            if (validatePassword(newPassword) && validateConfirmPassword(confirmPassword)) {
                showProgressDialog()
                val currentPassword = binding.etCurrentPwd.text.toString()
                profileSettingViewModel.updatePassword(
                    UpdatePasswordParam(
                        currentPassword,
                        newPassword
                    )
                )
            }

        }

        binding.btnForgotPassword.setOnClickListener {
            findNavController().navigate(
                NavGraphAppDirections.actionGlobalForgotPassword()
            )
        }

        // Observing with viewLifecycleOwner ties the observer to the view, and
        // getContentIfNotHandledOrReturnNull returns null for content already handled, so a result
        // does not trigger the toast or popBackStack twice.
        profileSettingViewModel.updatePasswordResponse.observe(viewLifecycleOwner) { response ->
            response.getContentIfNotHandledOrReturnNull()?.let {
                hideProgressDialog()
                when (it) {
                    is ResultWrapper.Success -> {
                        showToast(it.value.message)
                        findNavController().popBackStack()
                    }
                    is ResultWrapper.GenericError -> {
                        showToast("${it.error?.message}")
                    }
                    is ResultWrapper.NetworkError -> {
                        showToast(getString(R.string.network_error))
                    }
                }
            }
        }
    }

    /**
     * Returns true and clears tilError's message when the value passes the PASSWORD rule;
     * otherwise it shows the rule's message and returns false.
     */
    private fun validatePassword(it: String) = when (val result = it.validate(FORM_FIELDS.PASSWORD)) {
        is ValidateResponse.Success -> {
            binding.tilError.error = ""
            true
        }
        is ValidateResponse.Error -> {
            binding.tilError.error = result.message
            false
        }
    }

    private fun validateConfirmPassword(confirmPassword: String) =
        when (val result = confirmPassword.validate(FORM_FIELDS.CONFIRM_PASSWORD)) {
            is ValidateResponse.Success -> {
                val password = binding.etNewPwd.text.toString()
                // result.data is the confirm text as returned by validate, compared with a fresh
                // read of the new-password field; for example "abc123" against "abc124" takes the
                // mismatch branch.
                if (password == result.data) {
                    // The tick end icon is set only when the two passwords match.
                    binding.tilConfirmPassword.setEndIconDrawable(R.drawable.ic_tick)
                    binding.tilConfirmPassword.error = ""
                    true
                } else {
                    binding.tilConfirmPassword.error = "Passwords do not match"
                    false
                }
            }
            is ValidateResponse.Error -> {
                binding.tilConfirmPassword.error = result.message
                false
            }
        }

}
