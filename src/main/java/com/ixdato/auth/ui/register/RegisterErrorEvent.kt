/*
 * Lists register error events for ErrorEvent consumers, each holding an Int exposed as
 * errorResource.
 */
package com.ixdato.auth.ui.register

import androidx.annotation.StringRes
import com.ixdato.R
import com.ixdato.util.ErrorEvent

enum class RegisterErrorEvent(@StringRes override val errorResource: Int) :
    ErrorEvent {
    NONE(0),
    NETWORK_ERROR(R.string.network_error)
}
