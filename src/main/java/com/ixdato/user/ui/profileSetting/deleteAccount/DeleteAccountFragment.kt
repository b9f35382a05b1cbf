/*
 * Lets the user delete their account after typing a reason. A click on the delete button validates
 * the message field, shows a progress dialog and asks the view model to delete the account. The
 * observed response hides the dialog. It then either toasts the server message and logs out, or
 * toasts an error.
 */
package com.ixdato.user.ui.profileSetting.deleteAccount

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import com.ixdato.R
import com.ixdato.databinding.FragmentDeleteAccountBinding
import com.ixdato.user.data.DeleteAccountParams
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
class DeleteAccountFragment : Hilt_DeleteAccountFragment() {

    private lateinit var binding: FragmentDeleteAccountBinding
    /**
     * Both delegates use the fragment's own store and the same class, so they resolve to one
     * shared view model instance.
     */
    private val profileViewModel: ProfileSettingViewModel by viewModels()
    private val profileSettingViewModel: ProfileSettingViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentDeleteAccountBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Validation runs first, so an invalid reason never reaches the request and no progress
        // dialog is opened for it.
        binding.btnDeleteAccount.setOnClickListener {
            if (validateReason(binding.etMessage.text.toString())) {
                showProgressDialog()
                profileSettingViewModel.deleteAccount(DeleteAccountParams(binding.etMessage.text.toString()))
            }
        }

        profileSettingViewModel.deleteAccountResponse.observe(viewLifecycleOwner) {
            // Each response is handled at most once; a null here means it was already consumed,
            // for example when LiveData redelivers its last value to a new view, so no toast or
            // logout repeats.
            it.getContentIfNotHandledOrReturnNull()?.let {
                hideProgressDialog()
                when (it) {
                    is ResultWrapper.Success -> {
                        showToast(it.value.message)
                        profileViewModel.logout()
                    }

                    is ResultWrapper.GenericError -> showToast("" + it.error?.message)
                    is ResultWrapper.NetworkError -> showToast(getString(R.string.network_error))
                }
            }
        }
    }
    /**
     * Shows the validator's message on the field when it fails and clears any error when it
     * passes, returning whether the request may proceed.
     */
    private fun validateReason(reason:String): Boolean {
        return when (val response = reason.validate(FORM_FIELDS.DELETE_REASON)) {
            is ValidateResponse.Error -> {
                binding.etMessage.setError(response.message)
                false
            }

            is ValidateResponse.Success -> {
                binding.etMessage.setError(null)
                true
            }
        }
    }
}
