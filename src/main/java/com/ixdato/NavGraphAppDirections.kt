/*
 * Builds the NavDirections objects for app-wide navigation actions, each pairing an R.id action id
 * with its arguments. Factories for actions without arguments return ActionOnlyNavDirections,
 * while the others wrap their values in a private data class that copies them into a Bundle. The
 * Bundle keys are the argument names the destination reads.
 */
package com.ixdato

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.ixdato.multimedia.MultiMediaType
import java.io.Serializable

/**
 * The private constructor means the class is never instantiated, and callers use only the
 * companion factories.
 */
class NavGraphAppDirections private constructor() {
    private data class ActionShowMultimediaDialog(
        val multimediaType: MultiMediaType
    ) : NavDirections {
        override val actionId: Int = R.id.action_show_multimedia_dialog

        /**
         * A getter, so each read of arguments builds a new Bundle from the current fields.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            // MultiMediaType is an enum (Converter calls valueOf on it), and enums are
            // Serializable, so unless it also implements Parcelable the putSerializable branch
            // runs. The exception is reached only when the type is neither.
            if (Parcelable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
                result.putParcelable("multimediaType", multimediaType as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(MultiMediaType::class.java)) {
                result.putSerializable("multimediaType", multimediaType as Serializable)
            } else {
                throw UnsupportedOperationException(MultiMediaType::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }
    }

    private data class ActionShowStatesDialog(
        val countryCode: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_show_states_dialog

        /**
         * The country code goes under the "countryCode" key, and the field is non-null, so the
         * states dialog always receives a value.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("countryCode", countryCode)
            return result
        }
    }

    private data class ActionGlobalShowWebview(
        val title: String,
        val url: String
    ) : NavDirections {
        override val actionId: Int = R.id.action_global_show_webview

        /**
         * Title and url are stored under their own keys, and both are required, non-null strings.
         */
        override val arguments: Bundle get() {
            val result = Bundle()
            result.putString("title", title)
            result.putString("url", url)
            return result
        }
    }

    companion object {
        /**
         * Navigation actions that carry no arguments just wrap their action id.
         */
        fun actionNavigateAuthFromMain(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigate_auth_from_main)

        fun actionNavigateMainFromLogin(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigate_main_from_login)

        fun actionNavigateCompleteProfile(): NavDirections =
            ActionOnlyNavDirections(R.id.action_navigate_complete_profile)

        fun actionShowMultimediaDialog(multimediaType: MultiMediaType): NavDirections =
            ActionShowMultimediaDialog(multimediaType)

        fun actionShowStatesDialog(countryCode: String): NavDirections =
            ActionShowStatesDialog(countryCode)

        fun actionShowCountriesDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_countries_dialog)

        fun actionGlobalForgotPassword(): NavDirections =
            ActionOnlyNavDirections(R.id.action_global_forgot_password)

        fun actionShowProgressDialog(): NavDirections =
            ActionOnlyNavDirections(R.id.action_show_progress_dialog)

        fun actionGlobalShowWebview(title: String, url: String): NavDirections =
            ActionGlobalShowWebview(title, url)
    }
}
