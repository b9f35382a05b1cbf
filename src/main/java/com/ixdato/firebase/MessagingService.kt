/*
 * Handles Firebase Cloud Messaging callbacks. A new token is stored in preferences and then passed
 * on through the auth repository. A message with data increments a stored notification counter. If
 * that message also carries a notification payload, a system notification is posted that opens
 * MainActivity with the message's itemId, type and parentItemId as extras. Both injected fields
 * are set by Hilt before these callbacks run.
 */
package com.ixdato.firebase

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import androidx.core.app.NotificationCompat
import com.ixdato.R
import com.ixdato.auth.data.source.AuthRepository
import com.ixdato.main.MainActivity
import com.google.firebase.messaging.RemoteMessage
import dagger.hilt.android.AndroidEntryPoint
import java.util.Random
import javax.inject.Inject
import kotlinx.coroutines.runBlocking
import re.touchwa.arriva.util.AppPreferences

@AndroidEntryPoint
class MessagingService : Hilt_MessagingService() {
    @Inject
    lateinit var appPreferences: AppPreferences
    @Inject
    lateinit var authRepository: AuthRepository

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        // runBlocking holds this callback until both suspend calls finish, in order;
        // saveFirebaseToken takes no argument, so the token is stored first.
        runBlocking {
            appPreferences.setFirebaseToken(token)
            authRepository.saveFirebaseToken()
        }
    }

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        val notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager

        // A message whose data map is empty is ignored entirely, even if it has a notification
        // payload.
        if (remoteMessage.data.isNotEmpty()) {
            appPreferences.setNotificationCount()
            val bundle = Bundle()
            // A missing key gives null, and null.toString() yields the text "null", so the extra
            // is never absent.
            bundle.putString("itemId", remoteMessage.data["itemId"].toString())
            bundle.putString("type", remoteMessage.data["type"].toString())
            bundle.putString("parentItemId", remoteMessage.data["parentItemId"].toString())

            val notifyIntent = Intent(this, MainActivity::class.java).apply {
                putExtras(bundle)
                // Unique action so each notification keeps its own extras in the PendingIntent
                action = System.currentTimeMillis().toString()
            }
            // Request code 0 is shared by every notification; FLAG_IMMUTABLE keeps the extras from
            // being changed once the intent is handed to the system.
            val notifyPendingIntent = PendingIntent.getActivity(
                baseContext, 0, notifyIntent,
                PendingIntent.FLAG_IMMUTABLE
            )
            val notificationSound: Uri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            // Data without a notification payload only increments the counter; nothing is shown.
            remoteMessage.notification?.let {
                // On Android 8 and later, this channel ID must already exist or the notification
                // is not shown.
                val builder = NotificationCompat.Builder(this, "com.ixdato.app.normalChannel")
                builder.setContentTitle(it.title)
                builder.setContentText(it.body)
                builder.setContentIntent(notifyPendingIntent)
                builder.setSmallIcon(R.mipmap.ic_app)
                builder.priority = NotificationCompat.PRIORITY_DEFAULT
                builder.setAutoCancel(true)
                builder.setSound(notificationSound)
                // A random ID posts each message as its own entry; a repeated value would replace
                // the earlier notification.
                notificationManager.notify(Random().nextInt(), builder.build())
            }
        }
    }
}
