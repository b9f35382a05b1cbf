/*
 * Exposes the app graph's global actions inside the complete-profile graph. Each call goes to the
 * function of the same name in NavGraphAppDirections, with its arguments unchanged, and nothing
 * here holds state.
 */
package com.ixdato

import androidx.navigation.NavDirections
import com.ixdato.multimedia.MultiMediaType

class NavGraphCompleteProfileDirections private constructor() {
  companion object {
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

    /**
     * Both title and url are required and are forwarded verbatim, with no check here on the form
     * of url.
     */
    fun actionGlobalShowWebview(title: String, url: String): NavDirections =
        NavGraphAppDirections.actionGlobalShowWebview(title, url)
  }
}
