/*
 * Backs the notifications screen by handing out paging flows per category from the repository,
 * clearing the unread badge and marking notifications read. One flow and its category are cached
 * between calls. The badge reset checks the count stored in AppPreferences before it calls the
 * server.
 */
package com.ixdato.notification.ui

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.ixdato.auth.data.NotificationCount
import com.ixdato.notification.data.Notification
import com.ixdato.notification.data.NotificationCategory
import com.ixdato.notification.data.source.NotificationRepository
import com.ixdato.util.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import re.touchwa.arriva.util.AppPreferences
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class NotificationViewModel @Inject constructor(
    private val notificationRepository: NotificationRepository,
    val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * Together with currentParam, this holds the last flow returned. getNotifications replaces
     * both fields together.
     */
    private var currentNotifications: Flow<PagingData<Notification>>? = null
    private var currentParam: NotificationCategory? = null


    private fun getNotificationCount(): Flow<NotificationCount> {
        return appPreferences.getNotificationCounts()
    }

    // Clears the badge on the server only when there are unread notifications
    fun resetNotificationBadge() {
        viewModelScope.launch {
            val currentUser = appPreferences.getCurrentUser()
            // first() takes only the count stored now and then stops collecting.
            val count = getNotificationCount().first()

            if (count.notificationCount > 0){
                val result = notificationRepository.resetNotificationBatchCount(currentUser.userId)
                // The local count is set to zero only after the server call succeeds. On any other
                // result it stays above zero, so the next call tries again.
                if (result is ResultWrapper.Success) {
                    appPreferences.resetNotificationCount(0)
                }
            }
        }
    }


    // Reuses the cached paging flow while the category stays the same
    fun getNotifications(param: NotificationCategory): Flow<PagingData<Notification>> {
        // A repeated category gets the same flow back, so collectors stay on one paging stream.
        // Only one flow is cached, so asking for A, then B, then A again builds a new flow for A.
        return if (param == currentParam && currentNotifications != null) {
            currentNotifications as Flow<PagingData<Notification>>
        } else {
            currentParam = param
            val newResult = notificationRepository.getNotifications(param)
            currentNotifications = newResult
            newResult
        }
    }

    fun updateNotificationStatus(notificationId: String) {
        viewModelScope.launch(){
            // The notification is always marked as read, and the returned result is not checked.
            notificationRepository.updateNotificationStatus(notificationId, true)
        }
    }


}
