/*
 * Wraps each NotificationService call in safeApiCall with the injected coroutine dispatcher, so
 * each method returns a ResultWrapper typed on that endpoint's response. Each method forwards its
 * arguments unchanged to the matching service call, and there is no state or caching between
 * calls. Callers depend on this class rather than on the Retrofit interface.
 */
package com.ixdato.notification.data.source.remote

import com.ixdato.notification.data.source.ActivityLogsResponse
import com.ixdato.notification.data.source.NotificationParam
import com.ixdato.notification.data.source.NotificationsResponse
import com.ixdato.notification.data.source.ReadNotificationResponse
import com.ixdato.notification.data.source.UnreadNotificationCount
import com.ixdato.user.data.ResetNotificationBatchCountResponse
import com.ixdato.util.ResultWrapper
import com.ixdato.util.safeApiCall

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

/**
 * Both dependencies come through constructor injection; the service is a public property, while
 * the dispatcher stays private and is passed to every safeApiCall.
 */
class RemoteNotificationSource @Inject constructor(
    val notificationService: NotificationService,
    private val dispatcher: CoroutineDispatcher
) {

    /**
     * Unpacks the NotificationParam into the separate offset and limit query values the service
     * expects.
     */
    suspend fun getNotifications(notificationParam: NotificationParam): ResultWrapper<NotificationsResponse> {
        return safeApiCall(dispatcher) {
            notificationService.getNotifications(notificationParam.offset, notificationParam.limit)
        }
    }

    /**
     * Reuses NotificationParam for activity-log paging, so one paging object drives both lists.
     */
    suspend fun getActivityLogs(notificationParam: NotificationParam): ResultWrapper<ActivityLogsResponse> {
        return safeApiCall(dispatcher) {
            notificationService.getActivityLogs(notificationParam.offset, notificationParam.limit)
        }
    }

    /**
     * The id goes into the PATCH path unchanged, with no check for blank or missing values here.
     */
    suspend fun readNotification(notificationId: String): ResultWrapper<ReadNotificationResponse> {
        return safeApiCall(dispatcher) {
            notificationService.readNotification(notificationId)
        }
    }

    suspend fun getUnreadNotificationCount(): ResultWrapper<UnreadNotificationCount> {
        return safeApiCall(dispatcher) {
            notificationService.getUnreadNotificationCount()
        }
    }

    /**
     * Despite the name, this performs the reset request and returns the server's reset response
     * wrapped in ResultWrapper.
     */
    suspend fun resetNotificationBatchCountResponse(): ResultWrapper<ResetNotificationBatchCountResponse> {
        return safeApiCall(dispatcher) {
            notificationService.resetNotificationBatchCount()
        }
    }
}
