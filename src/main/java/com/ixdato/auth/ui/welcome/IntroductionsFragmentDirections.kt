/*
 * Supplies NavDirections for the introduction-to-registration action, which takes no arguments.
 * Its private constructor leaves only the companion factory.
 */
package com.ixdato.auth.ui.welcome

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.R

class IntroductionsFragmentDirections private constructor() {
  companion object {
    fun actionNavigateRegisterFromIntroduction(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_register_from_introduction)
  }
}
