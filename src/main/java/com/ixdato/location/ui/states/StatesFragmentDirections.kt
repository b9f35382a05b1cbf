/*
 * Exposes the app-wide navigation actions under the states screen's name. Each function forwards
 * to the NavGraphAppDirections function of the same name with the same arguments. The private
 * constructor leaves only the companion functions usable.
 */
package com.ixdato.location.ui.states

import androidx.navigation.NavDirections
import com.ixdato.NavGraphAppDirections
import com.ixdato.multimedia.MultiMediaType

public class StatesFragmentDirections private constructor() {
  public companion object {
    public fun actionNavigateAuthFromMain(): NavDirections = NavGraphAppDirections.actionNavigateAuthFromMain()

    public fun actionNavigateMainFromLogin(): NavDirections = NavGraphAppDirections.actionNavigateMainFromLogin()

    public fun actionNavigateCompleteProfile(): NavDirections =
        NavGraphAppDirections.actionNavigateCompleteProfile()

    public fun actionShowMultimediaDialog(multimediaType: MultiMediaType): NavDirections =
        NavGraphAppDirections.actionShowMultimediaDialog(multimediaType)

    /**
     * The country code is forwarded unchanged, with no check, so an empty string passes through.
     */
    public fun actionShowStatesDialog(countryCode: String): NavDirections =
        NavGraphAppDirections.actionShowStatesDialog(countryCode)

    public fun actionShowCountriesDialog(): NavDirections =
        NavGraphAppDirections.actionShowCountriesDialog()

    public fun actionGlobalForgotPassword(): NavDirections =
        NavGraphAppDirections.actionGlobalForgotPassword()

    public fun actionShowProgressDialog(): NavDirections =
        NavGraphAppDirections.actionShowProgressDialog()

    /**
     * Both title and url are forwarded exactly as given.
     */
    public fun actionGlobalShowWebview(title: String, url: String): NavDirections =
        NavGraphAppDirections.actionGlobalShowWebview(title, url)
  }
}
