/*
 * Provides the argument-free navigation action from login to the register graph; the private
 * constructor leaves only the companion factory.
 */
package com.ixdato.auth.ui.login

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.R

class LoginFragmentDirections private constructor() {
  companion object {
    public fun actionNavigateRegisterGraph(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_register_graph)
  }
}
