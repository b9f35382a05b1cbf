// Stand-in for Google Sign-In (service not rebuilt; play-services-auth is left out): the client
// for the stand-in test account and the reading of the sign-in result. A result without the
// account (the user backed out, data null) fails with ApiException SIGN_IN_CANCELLED (12501).
// The id token TEST_ID_TOKEN is one the stand-in server accepts at auth/google.
package com.google.android.gms.auth.api.signin

import android.app.Activity
import android.content.Intent
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.common.api.Status
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.concurrent.TimeUnit

object GoogleSignIn {
    const val TEST_ID_TOKEN = "google-test-token"
    const val TEST_EMAIL = "google-test@example.com"
    const val TEST_ACCOUNT_ID = "100000000000000000001"

    internal const val ACTION_SIGN_IN = "com.google.android.gms.auth.GOOGLE_SIGN_IN"
    internal const val EXTRA_ID = "com.google.android.gms.auth.stand-in.id"
    internal const val EXTRA_EMAIL = "com.google.android.gms.auth.stand-in.email"
    internal const val EXTRA_ID_TOKEN = "com.google.android.gms.auth.stand-in.id_token"
    private const val SIGN_IN_CANCELLED = 12501

    @JvmStatic
    fun getClient(activity: Activity, options: GoogleSignInOptions): GoogleSignInClient =
        GoogleSignInClient(activity, options)

    @JvmStatic
    fun getSignedInAccountFromIntent(data: Intent?): Task<GoogleSignInAccount> {
        val id = data?.getStringExtra(EXTRA_ID)
            ?: return Tasks.forException(ApiException(Status(SIGN_IN_CANCELLED)))
        // The served GoogleSignInAccount's factory: (id, idToken, email, displayName, givenName,
        // familyName, photoUrl, expirationTimeSecs, obfuscatedIdentifier, grantedScopes).
        val account = GoogleSignInAccount.zaa(
            id,
            data.getStringExtra(EXTRA_ID_TOKEN),
            data.getStringExtra(EXTRA_EMAIL),
            null,
            null,
            null,
            null,
            TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis()) + 3600,
            id,
            emptySet(),
        )
        return Tasks.forResult(account)
    }
}
