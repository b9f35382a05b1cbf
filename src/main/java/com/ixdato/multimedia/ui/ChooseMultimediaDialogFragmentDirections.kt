/*
 * Exposes the app graph's global navigation actions from this dialog's scope; each function only
 * forwards its arguments to the matching NavGraphAppDirections call and returns the NavDirections
 * it gets.
 */
package com.ixdato.multimedia.ui

import androidx.navigation.NavDirections

import com.ixdato.NavGraphAppDirections
import com.ixdato.multimedia.MultiMediaType

/**
 * The private constructor leaves the companion functions as the only way to use this class.
 */
class ChooseMultimediaDialogFragmentDirections private constructor() {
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

    fun actionGlobalShowWebview(title: String, url: String): NavDirections =
        NavGraphAppDirections.actionGlobalShowWebview(title, url)
  }
}
