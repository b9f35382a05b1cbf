/*
 * Exposes the profile-completion screen's navigation actions as NavDirections factories, each
 * passing its arguments unchanged to the function of the same name on
 * NavGraphCompleteProfileDirections.
 */
package com.ixdato.user.ui.myProfile.complete

import androidx.navigation.NavDirections
import com.ixdato.NavGraphCompleteProfileDirections
import com.ixdato.multimedia.MultiMediaType

/**
 * The private constructor prevents instances, so callers reach the actions only through the
 * companion functions.
 */
class CompleteProfileFragmentDirections private constructor() {
    companion object {
        fun actionNavigateAuthFromMain(): NavDirections = NavGraphCompleteProfileDirections.actionNavigateAuthFromMain()
        fun actionNavigateMainFromLogin(): NavDirections = NavGraphCompleteProfileDirections.actionNavigateMainFromLogin()
        fun actionNavigateCompleteProfile(): NavDirections = NavGraphCompleteProfileDirections.actionNavigateCompleteProfile()
        /**
         * The chosen MultiMediaType is forwarded as the dialog's argument.
         */
        fun actionShowMultimediaDialog(multimediaType: MultiMediaType): NavDirections = NavGraphCompleteProfileDirections.actionShowMultimediaDialog(multimediaType)
        /**
         * The country code is forwarded so the states dialog can be scoped to that country.
         */
        fun actionShowStatesDialog(countryCode: String): NavDirections =
            NavGraphCompleteProfileDirections.actionShowStatesDialog(countryCode)

        fun actionShowCountriesDialog(): NavDirections = NavGraphCompleteProfileDirections.actionShowCountriesDialog()
        fun actionGlobalForgotPassword(): NavDirections = NavGraphCompleteProfileDirections.actionGlobalForgotPassword()
        fun actionShowProgressDialog(): NavDirections = NavGraphCompleteProfileDirections.actionShowProgressDialog()
        /**
         * Title and url are forwarded in that order.
         */
        fun actionGlobalShowWebview(title: String, url: String): NavDirections = NavGraphCompleteProfileDirections.actionGlobalShowWebview(title, url)
    }
}
