/*
 * Retrofit interface mapping post operations to HTTP endpoints under the post path. Lists come
 * from a GET with query parameters, and detail and ratings come from GETs keyed by post id.
 * Inscribe uses PUT, and rate, create and report use POST with a request body. Each suspend
 * function returns the parsed response directly, so Retrofit raises non-2xx replies and transport
 * errors as exceptions to the caller.
 */
package com.ixdato.post.data.source.remote

import com.ixdato.post.data.source.CreatePostParam
import com.ixdato.post.data.source.CreatePostResponse
import com.ixdato.post.data.source.DeletePostResponse
import com.ixdato.post.data.source.InscribePostResponse
import com.ixdato.post.data.source.PostDetailResponse
import com.ixdato.post.data.source.PostListResponse
import com.ixdato.post.data.source.PostRatingsResponse
import com.ixdato.post.data.source.RatePostParam
import com.ixdato.post.data.source.RatePostResponse
import com.ixdato.post.data.source.ReportPostParam
import com.ixdato.post.data.source.ReportPostResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface PostService {

    /**
     * A null category, user or page is left out of the query; offset and limit select the page
     * window.
     */
    @GET("post")
    suspend fun getPosts(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int,
        @Query("category") category: String?,
        @Query("user") userId: String?,
        @Query("page") page: String?,
        @Query("feedType") feedType: String
    ): PostListResponse


    /**
     * PUT with only the id in the path and no body.
     */
    @PUT("post/inscribe/{postId}")
    suspend fun inscribePost(@Path("postId") postId: String): InscribePostResponse

    @POST("post/rate/{postId}")
    suspend fun ratePost(@Path("postId") postId: String, @Body ratePostParam: RatePostParam): RatePostResponse

    @DELETE("post/{postId}")
    suspend fun deletePost(@Path("postId") postId: String): DeletePostResponse

    @POST("post/create")
    suspend fun createPost(@Body createPostParam: CreatePostParam): CreatePostResponse

    @GET("post/{postId}")
    suspend fun getPostDetail(@Path("postId") postId: String): PostDetailResponse

    /**
     * Same path as ratePost; only the HTTP method tells reading ratings apart from submitting one.
     */
    @GET("post/rate/{postId}")
    suspend fun getPostRatings(@Path("postId") postId: String): PostRatingsResponse

    /**
     * The report details travel in the body; the target post is identified by the path.
     */
    @POST("post/report/{postId}")
    suspend fun reportPost(@Path("postId") postId: String, @Body reportPostParam: ReportPostParam): ReportPostResponse
}
