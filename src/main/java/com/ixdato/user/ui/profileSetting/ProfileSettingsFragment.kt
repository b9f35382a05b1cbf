/*
 * Shows the profile settings screen: a toolbar wired to navigation, a settings list supplied by
 * the view model, and a logout button. Each time the settings LiveData emits, a new adapter is
 * built whose click callback routes by setting type to a navigation action or to the in-app review
 * flow. Logout first asks for confirmation, then calls the view model and shows a progress dialog.
 * The result comes back through the logoutResponse LiveData, where anything other than Success
 * shows a toast.
 */
package com.ixdato.user.ui.profileSetting

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentProfileSettingsBinding
import com.ixdato.user.data.LogoutResponse
import com.ixdato.user.ui.profileSetting.ProfileSettingAdapter.ProfileSettingListener
import com.ixdato.user.ui.profileSetting.ProfileSettingViewModel.SettingType
import com.ixdato.util.ResultWrapper
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.play.core.review.ReviewManagerFactory
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ProfileSettingsFragment : Hilt_ProfileSettingsFragment() {
    /**
     * Assigned in onCreateView and read from onViewCreated on; touching it before then throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentProfileSettingsBinding
    private val profileViewModel by viewModels<ProfileSettingViewModel>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentProfileSettingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarProfileSettings.setupWithNavController(findNavController())

        // Observed with the view lifecycle, so the observer is removed when the view is destroyed;
        // each emission replaces the whole adapter instead of updating the old one.
        profileViewModel.settings.observe(viewLifecycleOwner) { profileSettings ->
            val profileSettingsAdapter =
                ProfileSettingAdapter(profileSettings, object : ProfileSettingListener {
                    override fun onProfileClicked(profileSetting: UserProfileSetting) {
                        handleSettingItemClick(profileSetting)
                    }
                })
            binding.rvProfileSettings.adapter = profileSettingsAdapter
        }

        profileViewModel.logoutResponse.observe(viewLifecycleOwner) {
            // A null from the wrapper ends the callback, so only a non-null state reaches
            // handleLogoutResponse.
            val state = it.getContentIfNotHandledOrReturnNull() ?: return@observe
            handleLogoutResponse(state)
        }

        binding.btnLogout.setOnClickListener {
            logoutButtonTapped()
        }
    }

    private fun handleSettingItemClick(profileSetting: UserProfileSetting) {
        // Setting types without a branch fall to else and do nothing on tap.
        when (profileSetting.type) {
            SettingType.SECURITY -> {
                findNavController().navigate(R.id.action_navigate_security_settings)
            }
            SettingType.PRIVACY -> {
                findNavController().navigate(R.id.action_navigate_privacy_setting)

            }
            SettingType.HELP -> {
                findNavController().navigate(R.id.action_navigate_help_and_support)
            }
            SettingType.ABOUT -> {
                findNavController().navigate(R.id.action_about_ixdato)

            }
            SettingType.RATE -> showReviewAppDialog()
            SettingType.VERIFICATION -> {
                // A verification row that is not clickable ignores the tap.
                if (profileSetting.clickable) {
                    findNavController().navigate(R.id.action_navigate_verify_account)
                }

            }
            else -> {}
        }

    }

    private fun showReviewAppDialog() {
        val reviewManager = ReviewManagerFactory.create(requireContext())
        val request = reviewManager.requestReviewFlow()
        request.addOnCompleteListener {
            // `it` is the same task as request; the result is read only after success, because
            // reading a failed task's result throws.
            if (it.isSuccessful && request.isSuccessful) {
                val flow = reviewManager.launchReviewFlow(requireActivity(), request.result)
                flow.addOnCompleteListener { }
            }
        }
    }

    private fun handleLogoutResponse(state: ResultWrapper<LogoutResponse>) {
        when (state) {
            is ResultWrapper.Success -> {
            }
            else -> {
                // Every non-Success state, whatever its cause, shows the same message.
                showToast("Couldn't logout")
            }
        }
    }

    private fun logoutButtonTapped() {
        MaterialAlertDialogBuilder(requireContext()).setTitle("Logout?")
            .setMessage("Are you sure you want to logout")
            .setNegativeButton("Cancel") { dialogInterface, i ->
                dialogInterface.dismiss()
            }
            .setPositiveButton("Confirm") { dialogInterface, i ->
                profileViewModel.logout()
                dialogInterface.dismiss()
                showProgressDialog()
            }
            .show()
    }
}
