/*
 * Contract for remote auth calls, each returning its outcome inside ResultWrapper; it mirrors
 * AuthService but takes simpler arguments, such as a raw token string, an email or nothing, and
 * lets the implementation build the request objects.
 */
package com.ixdato.auth.data.source.remote

import com.ixdato.auth.data.AuthResponse
import com.ixdato.auth.data.AwsCredentialResponse
import com.ixdato.auth.data.FacebookParam
import com.ixdato.auth.data.ForgotPasswordResponse
import com.ixdato.auth.data.GoogleParameter
import com.ixdato.auth.data.LoginParam
import com.ixdato.auth.data.RegisterParam
import com.ixdato.auth.data.SaveTokenResponse
import com.ixdato.auth.data.ValidateUserNameResponse
import com.ixdato.util.ResultWrapper
import com.facebook.AccessToken
import com.facebook.CallbackManager

interface IRemoteAuthSource {
    suspend fun register(registerParam: RegisterParam): ResultWrapper<AuthResponse>
    suspend fun login(loginParam: LoginParam): ResultWrapper<AuthResponse>
    suspend fun saveFirebaseToken(token: String): ResultWrapper<SaveTokenResponse>
    /**
     * Returns a Facebook SDK AccessToken rather than a backend AuthResponse; registerWithFacebook
     * does the same but receives its CallbackManager from the caller.
     */
    suspend fun loginWithFacebook(): ResultWrapper<AccessToken>
    suspend fun sendFacebookTokenToServer(facebookParam: FacebookParam): ResultWrapper<AuthResponse>
    suspend fun validateUserName(username: String): ResultWrapper<ValidateUserNameResponse>
    suspend fun registerWithFacebook(callbackManager: CallbackManager): ResultWrapper<AccessToken>
    suspend fun forgotPassword(email: String): ResultWrapper<ForgotPasswordResponse>
    suspend fun getAwsCredential(): ResultWrapper<AwsCredentialResponse>
    suspend fun sendGoogleTokenToServer(googleParameter: GoogleParameter): ResultWrapper<AuthResponse>
}
