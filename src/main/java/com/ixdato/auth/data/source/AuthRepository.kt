/*
 * Implements IAuthRepository by sending each auth operation to an injected remote source or local
 * source. Password login, registration and the Facebook and Google token exchanges go to the
 * remote source. On a Success result, the token, completion flag and user id are written locally
 * through setAppUser before that same result is returned. Session state is read from the local
 * source as flows, and logout and the profile-complete flag touch only local storage.
 * saveFirebaseToken reads the token locally and then sends it to the remote source.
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
import com.ixdato.auth.data.source.local.ILocalAuthSource
import com.ixdato.auth.data.source.remote.IRemoteAuthSource
import com.ixdato.util.ApiError
import com.ixdato.util.ResultWrapper
import com.facebook.AccessToken
import com.facebook.CallbackManager

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow

class AuthRepository @Inject constructor(
    private val remoteAuthSource: IRemoteAuthSource,
    private val localAuthSource: ILocalAuthSource
) : IAuthRepository {

    /**
     * The three session flows are the local source's own flows, passed through with no mapping or
     * caching in this class.
     */
    override fun isLoggedIn(): Flow<Boolean> = localAuthSource.isLoggedIn

    override fun isComplete(): Flow<Boolean> = localAuthSource.isComplete

    override fun getAppUser(): Flow<AppUser> = localAuthSource.appUser

    /**
     * Only the local flag is written; no remote call is made here.
     */
    override suspend fun completeProfile(isComplete: Boolean) {
        localAuthSource.saveIsComplete(isComplete)
    }

    /**
     * apply returns the remote result unchanged. On Success, the AppUser is stored first, and
     * since setAppUser suspends, storage finishes before the caller sees the result. Errors leave
     * local state untouched.
     */
    override suspend fun login(loginParam: LoginParam): ResultWrapper<AuthResponse> {
        return remoteAuthSource.login(loginParam).apply {
            if (this is ResultWrapper.Success)
                setAppUser(
                    AppUser(
                        this.value.token,
                        this.value.user.isComplete,
                        this.value.user._id
                    )
                )
        }
    }

    /**
     * This initializer runs once, when the repository is built, unlike getFirebaseToken and
     * getCurrentUser, which read the local source on every call.
     */
    val userId = localAuthSource.userId

    /**
     * Read from local storage on each call, as saveFirebaseToken does.
     */
    fun getFirebaseToken() = localAuthSource.firebaseToken

    fun getCurrentUser() = localAuthSource.currentUser

    suspend fun setAppUser(appUser: AppUser?) = localAuthSource.setAppUser(appUser)

    /**
     * Follows the same store-on-success pattern as login.
     */
    override suspend fun register(registerParam: RegisterParam): ResultWrapper<AuthResponse> {
        return remoteAuthSource.register(registerParam).apply {
            if (this is ResultWrapper.Success)
                setAppUser(
                    AppUser(
                        this.value.token,
                        this.value.user.isComplete,
                        this.value.user._id
                    )
                )
        }
    }

    /**
     * Follows the same store-on-success pattern as login, with a Facebook token in place of
     * credentials.
     */
    override suspend fun sendFacebookTokenToServer(facebookParam: FacebookParam): ResultWrapper<AuthResponse> {
        return remoteAuthSource.sendFacebookTokenToServer(facebookParam).apply {
            if (this is ResultWrapper.Success)
                setAppUser(
                    AppUser(
                        this.value.token,
                        this.value.user.isComplete,
                        this.value.user._id
                    )
                )
        }

    }

    /**
     * Follows the same store-on-success pattern as login, with Google parameters.
     */
    override suspend fun sendGoogleTokenToServer(googleParameter: GoogleParameter): ResultWrapper<AuthResponse> {
        return remoteAuthSource.sendGoogleTokenToServer(googleParameter).apply {
            if (this is ResultWrapper.Success)
                setAppUser(
                    AppUser(
                        this.value.token,
                        this.value.user.isComplete,
                        this.value.user._id
                    )
                )
        }
    }

    /**
     * Nothing is stored locally here. The access token is returned as is, and it may be null
     * inside a Success.
     */
    override suspend fun registerWithFacebook(callbackManager: CallbackManager): ResultWrapper<AccessToken?> {
        return remoteAuthSource.registerWithFacebook(callbackManager)
    }

    override suspend fun loginWithFacebook(): ResultWrapper<AccessToken?> {
        return remoteAuthSource.loginWithFacebook()
    }

    override suspend fun validateUsername(username: String): ResultWrapper<ValidateUserNameResponse> {
        return remoteAuthSource.validateUserName(username)
    }


    override suspend fun forgotPassword(email: String): ResultWrapper<ForgotPasswordResponse> {
        return remoteAuthSource.forgotPassword(email)
    }

    /**
     * If no token is stored locally, no network call is made and a GenericError with code 404 is
     * returned. Otherwise the remote result is returned directly.
     */
    override suspend fun saveFirebaseToken(): ResultWrapper<SaveTokenResponse> {
        return localAuthSource.firebaseToken?.let { token ->
            remoteAuthSource.saveFirebaseToken(token)
        } ?: ResultWrapper.GenericError(code = 404, ApiError("Firebase token is null"))
    }

    override suspend fun getAwsCredential(): ResultWrapper<AwsCredentialResponse> {
        return remoteAuthSource.getAwsCredential()
    }

    /**
     * Only local state is cleared; no remote call is made.
     */
    override suspend fun logout() {
        localAuthSource.logout()
    }

}
