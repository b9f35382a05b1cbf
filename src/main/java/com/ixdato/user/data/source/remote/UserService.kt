/*
 * Retrofit interface describing the user HTTP endpoints; Retrofit builds the implementation, and
 * each suspend function sends one request and deserializes the body into its declared return type.
 * Paths are relative to the base URL and mix user/ and users/ prefixes, so each must match the
 * server exactly. A non-2xx status makes a suspend call throw instead of returning, so callers
 * need to catch failures.
 */
package com.ixdato.user.data.source.remote

import com.ixdato.user.data.AddInterestsResponse
import com.ixdato.user.data.BlockUserParam
import com.ixdato.user.data.BlockUserResponse
import com.ixdato.user.data.BlockedUserResponse
import com.ixdato.user.data.CompleteProfileParam
import com.ixdato.user.data.CompleteProfileResponse
import com.ixdato.user.data.ContactUsParam
import com.ixdato.user.data.ContactUsResponse
import com.ixdato.user.data.DeleteAccountParams
import com.ixdato.user.data.DeleteAccountResponse
import com.ixdato.user.data.DiscoverResponse
import com.ixdato.user.data.InterestsParam
import com.ixdato.user.data.InterestsRes
import com.ixdato.user.data.LogoutResponse
import com.ixdato.user.data.ProfileResponse
import com.ixdato.user.data.ReportUserParam
import com.ixdato.user.data.ReportUserResponse
import com.ixdato.user.data.ResetNotificationBatchCountResponse
import com.ixdato.user.data.SearchResponse
import com.ixdato.user.data.UnBlockUserParam
import com.ixdato.user.data.UpdatePasswordParam
import com.ixdato.user.data.UpdatePasswordResponse
import com.ixdato.user.data.UpdateProfileParameter
import com.ixdato.user.data.UpdateProfilePictureParameter
import com.ixdato.user.data.UpdateProfileResponse
import com.ixdato.user.data.VerifyEmailParam
import com.ixdato.user.data.VerifyEmailResponse
import com.ixdato.user.data.VerifyProfileParam
import com.ixdato.user.data.VerifyProfileResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.HTTP
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserService {
    /**
     * Offset and limit page through the results; when query is null Retrofit leaves the search
     * parameter out of the URL.
     */
    @GET("user/discover")
    suspend fun discoverUser(
        @Query("listingType") listingType: String,
        @Query("search") query: String?,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
    ): DiscoverResponse

    /**
     * userId replaces {userId} in the path; Retrofit URL-encodes it.
     */
    @GET("users/user/{userId}")
    suspend fun getProfile(@Path("userId") userId: String): ProfileResponse

    @GET("users/me")
    suspend fun getMyProfile(): ProfileResponse

    /**
     * Same endpoint as searchUserFromDiscover; only the type the body is parsed into differs, so
     * both types must fit the server's JSON.
     */
    @GET("user/search")
    suspend fun searchUser(@Query("search") query: String): SearchResponse

    @GET("user/search")
    suspend fun searchUserFromDiscover(@Query("search") query: String): DiscoverResponse

    @GET("user/interests")
    suspend fun getInterests(): InterestsRes

    /**
     * Logout is a GET with no body or parameters.
     */
    @GET("user/logout")
    suspend fun logout(): LogoutResponse

    @PUT("user/interests")
    suspend fun addInterests(@Body interestsParam: InterestsParam): AddInterestsResponse

    @PUT("users/update-profile")
    suspend fun updateProfile(@Body updateProfileParam: UpdateProfileParameter): UpdateProfileResponse

    /**
     * Uploads replace the image with a PUT, while deleteProfilePicture removes it with a DELETE on
     * the same path.
     */
    @PUT("user/profile-image")
    suspend fun updateProfilePicture(@Body updateProfileParam: UpdateProfilePictureParameter): UpdateProfileResponse

    @DELETE("user/profile-image")
    suspend fun deleteProfilePicture(): UpdateProfileResponse

    @PUT("users/change-password")
    suspend fun updatePassword(@Body updatePasswordParam: UpdatePasswordParam): UpdatePasswordResponse

    @POST("user/verification-document")
    suspend fun verifyProfile(@Body verifyProfileParam: VerifyProfileParam): VerifyProfileResponse

    @POST("user/complete-profile")
    suspend fun completeProfile(@Body completeProfileParam: CompleteProfileParam): CompleteProfileResponse

    /**
     * PATCH with no body; the reset comes from the endpoint alone.
     */
    @PATCH("user/reset-batch-count")
    suspend fun resetNotificationBatchCount(): ResetNotificationBatchCountResponse

    @POST("users/get-verification-email")
    suspend fun verifyEmail(@Body verifyEmailParam: VerifyEmailParam): VerifyEmailResponse

    @HTTP(method = "DELETE", path = "user", hasBody = true)
    suspend fun deleteAccount(@Body deleteAccountParams: DeleteAccountParams): DeleteAccountResponse

    @POST("users/block-user")
    suspend fun blockUser(@Body param: BlockUserParam): BlockUserResponse

    @POST("users/unblock-user")
    suspend fun unBlockUser(@Body param: UnBlockUserParam): BlockUserResponse

    /**
     * userId fills the {userId} path segment and the report details go in the body.
     */
    @POST("users/report/{userId}")
    suspend fun reportUser(
        @Path("userId") userId: String,
        @Body param: ReportUserParam
    ): ReportUserResponse

    @GET("users/blocked-users")
    suspend fun getBlockedUsers(): BlockedUserResponse

    /**
     * Contact messages go to a chat/ path rather than a user path.
     */
    @POST("chat/contact-us-message")
    suspend fun contactUs(@Body contactUsParam: ContactUsParam): ContactUsResponse
}
