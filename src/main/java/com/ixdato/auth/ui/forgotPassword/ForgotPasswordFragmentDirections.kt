/*
 * Navigation actions available from the forgot-password screen: one local action to the login
 * destination, with the rest forwarded unchanged to the app graph's global actions in
 * NavGraphAppDirections.
 */
package com.ixdato.auth.ui.forgotPassword

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.ixdato.NavGraphAppDirections
import com.ixdato.R
import com.ixdato.multimedia.MultiMediaType

/**
 * The private constructor keeps the class uninstantiable; callers use the companion functions,
 * e.g. ForgotPasswordFragmentDirections.actionNavigateLogin() passed to NavController.navigate.
 */
class ForgotPasswordFragmentDirections private constructor() {
  companion object {
    /**
     * This is the only action tied to this screen's own graph entry; it carries no arguments, so
     * ActionOnlyNavDirections with the action id suffices.
     */
    fun actionNavigateLogin(): NavDirections =
        ActionOnlyNavDirections(R.id.action_navigate_login)

    fun actionNavigateAuthFromMain(): NavDirections =
        NavGraphAppDirections.actionNavigateAuthFromMain()

    fun actionNavigateMainFromLogin(): NavDirections =
        NavGraphAppDirections.actionNavigateMainFromLogin()

    fun actionNavigateCompleteProfile(): NavDirections =
        NavGraphAppDirections.actionNavigateCompleteProfile()

    fun actionShowMultimediaDialog(multimediaType: MultiMediaType): NavDirections =
        NavGraphAppDirections.actionShowMultimediaDialog(multimediaType)

    fun actionShowStatesDialog(countryCode: String): NavDirections =
        NavGraphAppDirections.actionShowStatesDialog(countryCode)

    fun actionShowCountriesDialog(): NavDirections =
        NavGraphAppDirections.actionShowCountriesDialog()

    fun actionGlobalForgotPassword(): NavDirections =
        NavGraphAppDirections.actionGlobalForgotPassword()

    fun actionShowProgressDialog(): NavDirections =
        NavGraphAppDirections.actionShowProgressDialog()

    fun actionGlobalShowWebview(title: String, url: String): NavDirections =
        NavGraphAppDirections.actionGlobalShowWebview(title, url)
  }
}
