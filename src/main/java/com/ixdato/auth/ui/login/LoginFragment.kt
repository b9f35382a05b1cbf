package com.ixdato.auth.ui.login

/**
 * Request code used to match the Google sign-in activity result.
 */
const val RC_GOOGLE_SIGN_IN = 123
