/*
 * Declares the authentication contract: session state as flows, plus suspend calls for sign-in,
 * registration, social login, username checks, password reset, push-token upload, cloud
 * credentials and logout. Remote outcomes come back wrapped in ResultWrapper rather than thrown.
 */
package com.ixdato.auth.data.source

import com.ixdato.auth.data.AppUser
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

import kotlinx.coroutines.flow.Flow

interface IAuthRepository {
    /**
     * These three flows stream session state, so collectors see later changes instead of a
     * one-time snapshot.
     */
    fun isLoggedIn(): Flow<Boolean>
    fun isComplete(): Flow<Boolean>
    fun getAppUser(): Flow<AppUser>
    suspend fun completeProfile(isComplete: Boolean)
    suspend fun login(loginParam: LoginParam): ResultWrapper<AuthResponse>
    suspend fun register(registerParam: RegisterParam): ResultWrapper<AuthResponse>
    suspend fun sendFacebookTokenToServer(facebookParam: FacebookParam): ResultWrapper<AuthResponse>
    suspend fun sendGoogleTokenToServer(googleParameter: GoogleParameter): ResultWrapper<AuthResponse>
    /**
     * Both Facebook calls yield a nullable AccessToken inside the wrapper, so Success does not
     * guarantee a token.
     */
    suspend fun registerWithFacebook(callbackManager: CallbackManager): ResultWrapper<AccessToken?>
    suspend fun loginWithFacebook(): ResultWrapper<AccessToken?>
    suspend fun validateUsername(username: String): ResultWrapper<ValidateUserNameResponse>
    suspend fun forgotPassword(email: String): ResultWrapper<ForgotPasswordResponse>
    /**
     * Takes no argument; implementations supply the token themselves.
     */
    suspend fun saveFirebaseToken(): ResultWrapper<SaveTokenResponse>
    suspend fun getAwsCredential(): ResultWrapper<AwsCredentialResponse>
    suspend fun logout()
}
