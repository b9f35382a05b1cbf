/*
 * Retrofit interface for the auth backend; each suspend method maps to one HTTP call whose path is
 * resolved against the client's base URL, with its body or query serialized by the configured
 * converter.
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
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface AuthService {
    @POST("auth/signup")
    suspend fun register(@Body registerParam: RegisterParam): AuthResponse

    /**
     * Only login sets an explicit Accept header asking for a JSON reply.
     */
    @Headers("Accept: application/json")
    @POST("auth/sign-in")
    suspend fun login(@Body loginParam: LoginParam): AuthResponse

    /**
     * The username is sent as the userName query parameter, e.g. checkUsername("bob") requests
     * users/checkUsername?userName=bob.
     */
    @GET("users/checkUsername")
    suspend fun checkUsername(@Query("userName") username: String): ValidateUserNameResponse

    @PUT("user/fcm-token")
    suspend fun saveFirebaseToken(@Body tokenParam: TokenParam): SaveTokenResponse

    @POST("auth/facebook")
    suspend fun sendFacebookTokenToServer(@Body facebookParam: FacebookParam) : AuthResponse

    @POST("users/forget-password")
    suspend fun forgotPassword(@Body resetPasswordParam: ResetPasswordParam): ForgotPasswordResponse

    /**
     * The API key is sent on each call as the x-api-key header rather than in a body.
     */
    @GET("setting/aws-info")
    suspend fun getAwsCredentials(@Header("x-api-key") apiKey: String): AwsCredentialResponse

    @POST("auth/google")
    suspend fun sendGoogleTokenToServer(@Body googleParameter: GoogleParameter) : AuthResponse
}
