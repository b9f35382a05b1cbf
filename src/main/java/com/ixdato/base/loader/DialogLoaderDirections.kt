/*
 * Static forwarders to the global actions in NavGraphAppDirections, so callers can build
 * NavDirections through this class. Each function passes its arguments on unchanged and returns
 * the NavDirections that the graph produces.
 */
package com.ixdato.base.loader

import androidx.navigation.NavDirections
import com.ixdato.NavGraphAppDirections
import com.ixdato.multimedia.MultiMediaType

/**
 * The private constructor means the class is never instantiated, so callers use only the companion
 * functions.
 */
class DialogLoaderDirections private constructor() {
    companion object {
        fun actionNavigateAuthFromMain(): NavDirections {
            return NavGraphAppDirections.actionNavigateAuthFromMain()
        }

        fun actionNavigateMainFromLogin(): NavDirections {
            return NavGraphAppDirections.actionNavigateMainFromLogin()
        }

        fun actionNavigateCompleteProfile(): NavDirections {
            return NavGraphAppDirections.actionNavigateCompleteProfile()
        }

        /**
         * The multimedia type becomes the argument of the multimedia dialog action.
         */
        fun actionShowMultimediaDialog(multimediaType: MultiMediaType): NavDirections {
            return NavGraphAppDirections.actionShowMultimediaDialog(multimediaType)
        }

        /**
         * The country code is forwarded as the argument of the states dialog action.
         */
        fun actionShowStatesDialog(countryCode: String): NavDirections {
            return NavGraphAppDirections.actionShowStatesDialog(countryCode)
        }

        fun actionShowCountriesDialog(): NavDirections {
            return NavGraphAppDirections.actionShowCountriesDialog()
        }

        fun actionGlobalForgotPassword(): NavDirections {
            return NavGraphAppDirections.actionGlobalForgotPassword()
        }

        fun actionShowProgressDialog(): NavDirections {
            return NavGraphAppDirections.actionShowProgressDialog()
        }

        /**
         * The title and URL are passed in that order to the web view action.
         */
        fun actionGlobalShowWebview(title: String, url: String): NavDirections {
            return NavGraphAppDirections.actionGlobalShowWebview(title, url)
        }
    }
}
