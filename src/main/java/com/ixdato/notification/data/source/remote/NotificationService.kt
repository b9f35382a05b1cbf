/*
 * Declares the Retrofit HTTP endpoints for the notification feature: paged notification and
 * activity-log lists, marking one notification read, resetting the user's batch count and reading
 * the unread badge count. Every call is a suspend function that returns the parsed response body
 * type.
 */
package com.ixdato.notification.data.source.remote

import com.ixdato.notification.data.source.ActivityLogsResponse
import com.ixdato.notification.data.source.NotificationsResponse
import com.ixdato.notification.data.source.ReadNotificationResponse
import com.ixdato.notification.data.source.UnreadNotificationCount
import com.ixdato.user.data.ResetNotificationBatchCountResponse

import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface NotificationService {
    /**
     * The offset and limit arrive as query parameters, so the caller controls paging, and the
     * server returns that slice of the list.
     */
    @GET("notification")
    suspend fun getNotifications(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): NotificationsResponse

    @GET("activityLog")
    suspend fun getActivityLogs(
        @Query("offset") offset: Int,
        @Query("limit") limit: Int
    ): ActivityLogsResponse

    /**
     * Only this endpoint sends an explicit JSON Accept header; the notification id is put into the
     * URL path in place of the placeholder.
     */
    @Headers("Accept: application/json")
    @PATCH("notification/{notificationId}")
    suspend fun readNotification(
        @Path("notificationId") notificationId: String
    ): ReadNotificationResponse

    /**
     * This is a PATCH with no path, query or body parameters, so the request carries nothing from
     * the caller.
     */
    @PATCH("user/reset-batch-count")
    suspend fun resetNotificationBatchCount(): ResetNotificationBatchCountResponse

    @GET("user/badge-count")
    suspend fun getUnreadNotificationCount(): UnreadNotificationCount
}
