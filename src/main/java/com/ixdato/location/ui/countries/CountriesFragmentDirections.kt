/*
 * Gives the countries screen the app-wide navigation actions by delegating each factory to
 * NavGraphAppDirections. Callers here can then use the same global actions as any other screen.
 * The private constructor leaves only the companion functions. Each function returns a
 * NavDirections built from its arguments exactly as given.
 */
package com.ixdato.location.ui.countries

import androidx.navigation.NavDirections
import com.ixdato.NavGraphAppDirections
import com.ixdato.multimedia.MultiMediaType

class CountriesFragmentDirections private constructor() {
    companion object {
        fun actionNavigateAuthFromMain(
        ): NavDirections = NavGraphAppDirections.actionNavigateAuthFromMain()

        fun actionNavigateMainFromLogin(
        ): NavDirections = NavGraphAppDirections.actionNavigateMainFromLogin()

        fun actionNavigateCompleteProfile(
        ): NavDirections = NavGraphAppDirections.actionNavigateCompleteProfile()

        fun actionShowMultimediaDialog(
            multimediaType: MultiMediaType
        ): NavDirections = NavGraphAppDirections.actionShowMultimediaDialog(
            multimediaType = multimediaType
        )

        /**
         * countryCode becomes the action's argument as given, and an empty or unknown code is not
         * checked here.
         */
        fun actionShowStatesDialog(
            countryCode: String
        ): NavDirections = NavGraphAppDirections.actionShowStatesDialog(
            countryCode = countryCode
        )

        fun actionShowCountriesDialog(
        ): NavDirections = NavGraphAppDirections.actionShowCountriesDialog()

        fun actionGlobalForgotPassword(
        ): NavDirections = NavGraphAppDirections.actionGlobalForgotPassword()

        fun actionShowProgressDialog(
        ): NavDirections = NavGraphAppDirections.actionShowProgressDialog()

        /**
         * Title and url are forwarded unchanged, so any checks on the url must happen in the
         * caller or at the destination.
         */
        fun actionGlobalShowWebview(
            title: String,
            url: String
        ): NavDirections = NavGraphAppDirections.actionGlobalShowWebview(
            title = title,
            url = url
        )
    }
}
