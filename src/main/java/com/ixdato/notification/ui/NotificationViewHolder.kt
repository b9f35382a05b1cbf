/*
 * Fills one notification row with the user's profile image, a highlight background, the title and
 * a relative timestamp, and forwards taps to the listener the adapter passes in.
 */
package com.ixdato.notification.ui

import android.graphics.Color
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.databinding.ItemNotificationBinding
import com.ixdato.notification.data.Notification
import com.ixdato.notification.data.NotificationCategory
import com.ixdato.util.getRelativeTime
import com.ixdato.util.loadProfileImage

class NotificationViewHolder(val binding: ItemNotificationBinding) :
    RecyclerView.ViewHolder(binding.root) {

    fun bind(notification: Notification, notificationListener: NotificationAdapter.NotificationListener) {
        notification.user?.profileImage?.let {profileImage->
            binding.ivUserProfileNotification.loadProfileImage(profileImage)
        }

        // Only unread notifications outside the ACTIVITY category get the faint tinted highlight.
        // Both branches set alpha and colour because a recycled row would otherwise keep the
        // previous item's look.
        if (!notification.read && notification.notificationCategory != NotificationCategory.ACTIVITY) {
            binding.bgNotificationView.alpha = 0.06f
            binding.bgNotificationView.setBackgroundColor(Color.parseColor("#30C0D6"))
        } else {
            binding.bgNotificationView.alpha = 0.0f
            binding.bgNotificationView.setBackgroundColor(Color.WHITE)
        }

        binding.tvNotificationDescription.text = notification.title
        binding.tvNotificationTimeStamp.text = notification.createdAt.getRelativeTime()

        // The listener is replaced on every bind, so a tap reports the notification now shown and
        // not one from an earlier use of this view.
        itemView.setOnClickListener {
            notificationListener.onNotificationClicked(notification)
        }
    }
}
