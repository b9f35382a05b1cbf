/*
 * Implements IRemoteAuthSource by forwarding each account request (login, registration, social
 * token exchange, password reset, username check, push token save, cloud credentials) to
 * AuthService through safeApiCall on the injected dispatcher, so callers get a ResultWrapper. The
 * two Facebook methods bypass AuthService and the dispatcher and use suspendCoroutine to bridge
 * the Facebook SDK into a suspend result. The class holds no mutable state; its only fields are
 * the two constructor values.
 */
package com.ixdato.auth.data.source.remote

import com.ixdato.auth.data.AuthResponse
import com.ixdato.auth.data.AwsCredentialResponse
import com.ixdato.auth.data.FacebookParam
import com.ixdato.auth.data.ForgotPasswordResponse
import com.ixdato.auth.data.GoogleParameter
import com.ixdato.auth.data.LoginParam
import com.ixdato.auth.data.RegisterParam
import com.ixdato.auth.data.ResetPasswordParam
import com.ixdato.auth.data.SaveTokenResponse
import com.ixdato.auth.data.TokenParam
import com.ixdato.auth.data.ValidateUserNameResponse
import com.ixdato.util.ApiError
import com.ixdato.util.ResultWrapper
import com.ixdato.util.safeApiCall
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import java.net.HttpURLConnection
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

class RemoteAuthSource @Inject constructor(
    private val authService: AuthService,
    private val dispatcher: CoroutineDispatcher = Dispatchers.IO
) : IRemoteAuthSource {

    override suspend fun login(loginParam: LoginParam): ResultWrapper<AuthResponse> {
        return safeApiCall(dispatcher) {
            authService.login(loginParam)
        }

    }

    override suspend fun register(registerParam: RegisterParam): ResultWrapper<AuthResponse> {
        return safeApiCall(dispatcher) {
            authService.register(registerParam)
        }
    }

    override suspend fun registerWithFacebook(callbackManager: CallbackManager): ResultWrapper<AccessToken> {
        // Suspends until the Facebook login flow reports back through the callback registered on
        // callbackManager. Nothing here starts the login itself, so the caller must launch it
        // separately or the coroutine never resumes.
        return suspendCoroutine { continuation ->
            LoginManager.getInstance()
                .registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
                    override fun onSuccess(result: LoginResult) {
                        continuation.resume(ResultWrapper.Success(result.accessToken))
                    }

                    override fun onCancel() {
                        // A user cancellation is reported as GenericError with code 1 rather than
                        // an HTTP status, which keeps it distinct from the 401 used in
                        // loginWithFacebook.
                        continuation.resume(
                            ResultWrapper.GenericError(
                                1,
                                ApiError("error")
                            )
                        )
                    }

                    override fun onError(error: FacebookException) {
                        // The FacebookException is discarded, so every SDK error surfaces as
                        // NetworkError whatever its cause.
                        continuation.resume(ResultWrapper.NetworkError)
                    }
                })
        }
    }

    // Succeeds only when a non-expired Facebook token is already stored
    override suspend fun loginWithFacebook(): ResultWrapper<AccessToken> {
        // The continuation is resumed inside the block before the block returns, so this call
        // completes without actually suspending.
        return suspendCoroutine { continuation ->
            val accessToken = AccessToken.getCurrentAccessToken()
            // A stored but expired token is treated like no token and yields 401 Unauthorized.
            if (accessToken != null && !accessToken.isExpired) {
                continuation.resume(ResultWrapper.Success(accessToken))
            } else {
                continuation.resume(
                    ResultWrapper.GenericError(
                        HttpURLConnection.HTTP_UNAUTHORIZED,
                        ApiError("token not gto")
                    )
                )
            }
        }
    }

    override suspend fun sendFacebookTokenToServer(facebookParam: FacebookParam): ResultWrapper<AuthResponse> {
        return safeApiCall(dispatcher) {
            authService.sendFacebookTokenToServer(facebookParam)
        }
    }

    override suspend fun sendGoogleTokenToServer(googleParameter: GoogleParameter): ResultWrapper<AuthResponse> {
        return safeApiCall(dispatcher) {
            authService.sendGoogleTokenToServer(googleParameter)
        }
    }

    override suspend fun forgotPassword(email: String): ResultWrapper<ForgotPasswordResponse> {
        return safeApiCall(dispatcher) {
            // The plain email string is wrapped in ResetPasswordParam, the parameter type the
            // service method takes.
            authService.forgotPassword(ResetPasswordParam(email))
        }
    }

    override suspend fun validateUserName(username: String): ResultWrapper<ValidateUserNameResponse> {
        return safeApiCall(dispatcher) {
            // The username is sent as given, with no trimming or validation here.
            authService.checkUsername(username)
        }
    }

    override suspend fun saveFirebaseToken(token: String): ResultWrapper<SaveTokenResponse> {
        return safeApiCall(dispatcher) {
            // The raw token is wrapped in TokenParam before sending.
            authService.saveFirebaseToken(TokenParam(token))
        }
    }

    override suspend fun getAwsCredential(): ResultWrapper<AwsCredentialResponse> {
        return safeApiCall(dispatcher) {
            // The method takes no input and passes a fixed string constant, so every call sends
            // the same value.
            authService.getAwsCredentials("RG4nBWBTjDO0FACOILGwXCTCrs6t")
        }
    }


}
