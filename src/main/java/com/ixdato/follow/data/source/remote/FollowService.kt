/*
 * Declares the follow-related HTTP endpoints for Retrofit. Two paged list reads take a user id in
 * the path plus offset and limit query parameters. Follow and unfollow share one path. Each
 * suspend call returns the decoded response body directly.
 */
package com.ixdato.follow.data.source.remote

import com.ixdato.follow.data.FollowResponse
import com.ixdato.follow.data.FollowersResponse
import com.ixdato.follow.data.FollowingsResponse
import com.ixdato.follow.data.UnFollowResponse
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface FollowService {

    @GET("user/followers/{userId}")
    suspend fun getUserFollowers(
        @Path("userId") userId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): FollowersResponse

    @GET("user/followings/{userId}")
    suspend fun getUserFollowings(
        @Path("userId") userId: String,
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): FollowingsResponse

    /**
     * Same path as unFollowUser below; only the HTTP method (POST here, DELETE there) tells the
     * server to follow rather than unfollow.
     */
    @POST("user/follow/{userId}")
    suspend fun followUser(@Path("userId") userId: String): FollowResponse

    @DELETE("user/follow/{userId}")
    suspend fun unFollowUser(@Path("userId") userId: String): UnFollowResponse
}
