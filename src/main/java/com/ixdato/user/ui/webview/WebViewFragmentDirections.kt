/*
 * Lists the app-level navigation actions as static methods. Each one forwards its arguments to the
 * same-named NavGraphAppDirections action and returns the NavDirections built there, with no state
 * kept between calls.
 */
package com.ixdato.user.ui.webview

import androidx.navigation.NavDirections
import com.ixdato.NavGraphAppDirections
import com.ixdato.multimedia.MultiMediaType

/**
 * The private constructor means no instance exists, so only the companion's methods are used.
 */
class WebViewFragmentDirections private constructor() {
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
     * title and url are passed on as the arguments that WebViewFragment later reads as args.title
     * and args.url.
     */
    fun actionGlobalShowWebview(title: String, url: String): NavDirections =
        NavGraphAppDirections.actionGlobalShowWebview(title, url)
  }
}
