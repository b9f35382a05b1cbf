// Stand-in for Google Sign-In's client (service not rebuilt; play-services-auth is left out, the
// served play-services-base holds GoogleSignInOptions and GoogleSignInAccount): the sign-in
// intent stands for the account picker and carries the stand-in test account; returned as the
// activity result's data, GoogleSignIn.getSignedInAccountFromIntent turns it into the account.
package com.google.android.gms.auth.api.signin

import android.content.Context
import android.content.Intent

class GoogleSignInClient internal constructor(
    private val context: Context,
    private val options: GoogleSignInOptions,
) {
    val signInIntent: Intent
        get() = Intent(GoogleSignIn.ACTION_SIGN_IN)
            .setPackage(context.packageName)
            .putExtra(GoogleSignIn.EXTRA_ID, GoogleSignIn.TEST_ACCOUNT_ID)
            .putExtra(GoogleSignIn.EXTRA_EMAIL, GoogleSignIn.TEST_EMAIL)
            .apply {
                if (options.isIdTokenRequested) putExtra(GoogleSignIn.EXTRA_ID_TOKEN, GoogleSignIn.TEST_ID_TOKEN)
            }
}
