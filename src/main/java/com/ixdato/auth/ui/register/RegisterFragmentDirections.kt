/*
 * Builds argument-free navigation directions for the register screen: each factory wraps one
 * action id from the navigation graph in ActionOnlyNavDirections, which a NavController can
 * navigate with.
 */
package com.ixdato.auth.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.R

/**
 * The private constructor leaves the companion factories as the only entry point.
 */
class RegisterFragmentDirections private constructor() {
  companion object {
    fun actionNavigateLoginFromRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_login_from_register)

    fun actionNavigatePrivacyPolicy(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_privacy_policy)

    fun actionShowMultimediaDialogForProfile(): NavDirections =
        ActionOnlyNavDirections(R.id.action_show_multimedia_dialog_for_profile)

    fun actionNavigateToSecondStepFromRegister(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_to_second_step_from_register)
  }
}
