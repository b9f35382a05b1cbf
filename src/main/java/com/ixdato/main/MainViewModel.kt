/*
 * The view model for the main screen ties stored preference counters to remote repositories and
 * socket services. On creation it asks for AWS credentials if either stored key is empty. It then
 * starts collecting the notification counts, and the sum of approach and chat counts, into
 * LiveData. connect() opens both sockets and starts the remote refreshes, and a successful
 * notification refresh writes to preferences and starts another collector. Push notifications
 * built from deep links or intent extras are exposed as LiveData.
 */
package com.ixdato.main

import android.net.Uri
import android.os.Bundle
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.ixdato.auth.data.AppUser
import com.ixdato.auth.data.NotificationCount
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.hotline.data.remote.service.HotlineSocketService
import com.ixdato.message.data.source.MessageRepository
import com.ixdato.message.data.source.remote.MessageSocketService
import com.ixdato.notification.data.NotificationType
import com.ixdato.notification.data.PushNotification
import com.ixdato.notification.data.getPushNotification
import com.ixdato.notification.data.source.NotificationRepository
import com.ixdato.util.ResultWrapper
import javax.inject.Inject
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import re.touchwa.arriva.util.AppPreferences
import timber.log.Timber
import dagger.hilt.android.lifecycle.HiltViewModel

@HiltViewModel
class MainViewModel @Inject constructor(
    private val authRepository: AuthRepository,
    private val notificationRepository: NotificationRepository,
    private val messageRepository: MessageRepository,
    private val messageSocketService: MessageSocketService,
    private val hotlineSocketService: HotlineSocketService,
    private val appPreferences: AppPreferences
) : ViewModel() {

    /**
     * The flow is turned into LiveData that runs in viewModelScope's context, so it is collected
     * only while observed and stops when the view model is cleared.
     */
    val authInfo: LiveData<AppUser> = authRepository.getAppUser().asLiveData(viewModelScope.coroutineContext)

    private val _pushNotification = MutableLiveData<PushNotification>()
    /**
     * Internal visibility lets code in the same module post counts directly, while observers use
     * the read-only properties.
     */
    internal val _notificationCounts = MutableLiveData<NotificationCount>()
    internal val _chatCounts = MutableLiveData<Int>()
    val notificationCounts: LiveData<NotificationCount> get() = _notificationCounts
    val chatCounts: LiveData<Int> get() = _chatCounts

    init {
        // Request AWS credentials only when either stored key is missing
        if (appPreferences.accessKey.isNullOrEmpty() || appPreferences.secretKey.isNullOrEmpty()) {
            getAwsCredentials()
        }
        fetchNotificationsCount()
        fetchMessageTotalCount()
    }

    val pushNotification: LiveData<PushNotification>
        get() = _pushNotification

    fun connect() {
        connectSocket()
        // Each refresh launches its own coroutine, so the three run concurrently, with no set
        // order between them.
        getNotificationCount()
        getMessageCount()
        getApproachCount()
    }

    fun connectSocket() {
        messageSocketService.connect()
        hotlineSocketService.connect()
    }

    private fun getNotificationCount() {
        viewModelScope.launch {
            when (val response = notificationRepository.getNotificationCounts()) {
                is ResultWrapper.Success -> {
                    // The server count is handed to preferences. A new collector is then launched
                    // beside the one started in init, so every successful refresh adds one more
                    // collection of the same flow.
                    appPreferences.resetNotificationCount(response.value.notificationCount)
                    fetchNotificationsCount()
                }
                else -> {
                    // A failure is only logged, so the counts keep their last stored values.
                    Timber.d("nothing really")
                }
            }
        }
    }

    private fun getMessageCount() {
        viewModelScope.launch {
            // The result is discarded, so chatCounts changes only when the preference flows
            // combined below emit.
            messageRepository.getUnReadMessageCount()
        }
    }

    private fun getApproachCount() {
        viewModelScope.launch {
            messageRepository.getApproachCount()
        }
    }

    private fun fetchMessageTotalCount() {
        viewModelScope.launch {
            // combine emits once both flows have a value and again on each change; for example,
            // approach 2 and chat 3 post 5. postValue lets this run off the main thread, though
            // rapid posts may merge into the last one.
            appPreferences.approachCount
                .combine(appPreferences.chatCount) { approachCount, chatCount ->
                    approachCount + chatCount
                }
                .collect { totalCount ->
                    _chatCounts.postValue(totalCount)
                }
        }
    }

    private fun fetchNotificationsCount() {
        viewModelScope.launch {
            appPreferences.getNotificationCounts()
                .collect { counts ->
                    _notificationCounts.postValue(counts)
                }
        }
    }

    fun disconnectFromSocket() {
        messageSocketService.disconnect()
        hotlineSocketService.disconnect()
    }

    fun setNotificationCount() {
        appPreferences.setNotificationCount()
    }

    private fun getAwsCredentials() {
        viewModelScope.launch {
            // On failure nothing is stored, so the check in init asks again the next time this
            // view model is created.
            when (val result = authRepository.getAwsCredential()) {
                is ResultWrapper.Success -> {
                    appPreferences.setAwsCredential(result.value.data.key, result.value.data.secret)
                }
                else -> {
                }
            }
        }
    }

    fun updateNotificationFromLink(deepLink: Uri) {
        // Only type "post" with a postId yields a notification; for example, type=post&postId=42
        // gives POST, "42" and an empty third field. Setting value needs the main thread.
        val type = deepLink.getQueryParameter("type")
        if (type == "post") {
            deepLink.getQueryParameter("postId")?.let {
                _pushNotification.value = PushNotification(NotificationType.POST, it, "")
            }
        }
    }

    fun updateNotificationFromIntent(extras: Bundle) {
        // Without a type nothing is set, and a missing itemId or parentItemId becomes an empty
        // string.
        val type = extras.getString("type")
        if (type != null) {
            _pushNotification.value = getPushNotification(
                extras.getString("itemId").orEmpty(),
                type,
                extras.getString("parentItemId").orEmpty()
            )
        }
    }
}
