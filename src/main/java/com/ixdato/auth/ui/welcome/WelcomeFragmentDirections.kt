/*
 * Supplies NavDirections for the welcome screen's actions: login, registration, and the
 * introductions. Each is an argument-free action built from its resource ID, and the class itself
 * cannot be instantiated.
 */
package com.ixdato.auth.ui.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.R

class WelcomeFragmentDirections private constructor() {
  companion object {
    fun actionNavigateLogin(): NavDirections = ActionOnlyNavDirections(R.id.action_navigate_login)

    fun actionNavigateRegisterFromWelcome(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_register_from_welcome)

    /**
     * Unlike the other two actions, this one is not used by WelcomeFragment's click handlers.
     */
    fun actionNavigateIntroductions(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_introductions)
  }
}
