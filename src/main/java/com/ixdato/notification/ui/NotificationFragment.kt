/*
 * Shows a paged list of notifications for one category, read from the fragment's arguments, and
 * sends a tap on any row to the screen that fits its type. onViewCreated collects a paging flow
 * from the view model into the adapter. The adapter's load-state listener drives the swipe-refresh
 * indicator, the progress bar and the empty-state view. A click first may ask the view model to
 * mark the item read, then navigates through NavGraphMainDirections.
 */
package com.ixdato.notification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.paging.LoadState
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.NavGraphMainDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentNotificationBinding
import com.ixdato.message.data.ChatType
import com.ixdato.notification.data.Notification
import com.ixdato.notification.data.NotificationCategory
import com.ixdato.notification.data.NotificationType
import com.ixdato.util.AppText
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class NotificationFragment : Hilt_NotificationFragment() {

    private lateinit var binding: FragmentNotificationBinding
    /**
     * Scoped to the nav_graph_main back stack entry, so every NotificationFragment shown inside
     * that graph, such as each pager page, gets the same view model instance.
     */
    internal val notificationViewModel: NotificationViewModel by hiltNavGraphViewModels(R.id.nav_graph_main)

    /**
     * Built as a property of the fragment rather than in onViewCreated, so the same adapter
     * instance is reattached when the view is recreated.
     */
    internal val notificationAdapter = NotificationAdapter(object : NotificationAdapter.NotificationListener {
        override fun onNotificationClicked(notification: Notification) {
            markNotificationAsRead(notification)
            gotoDetailPage(notification)
        }
    })

    private fun markNotificationAsRead(notification: Notification) {
        // Only unread items in the ALL category are sent for update. `and` is the
        // non-short-circuit Boolean operator, so both sides are always evaluated.
        if (notification.read.not() and (notification.notificationCategory == NotificationCategory.ALL))
            notificationViewModel.updateNotificationStatus(notification.id)
    }

    private fun gotoDetailPage(notification: Notification) {
        when (notification.notificationType) {
            // COMMENT opens the comments screen with parentItemId, while POST and RATE open the
            // same screen with itemId.
            NotificationType.COMMENT -> gotoPostPage(notification.parentItemId)
            NotificationType.POST, NotificationType.RATE -> gotoPostPage(notification.itemId)
            NotificationType.FOLLOW, NotificationType.UN_FOLLOW, NotificationType.SIGNUP -> openProfilePage(notification.itemId)
            NotificationType.APPROACH -> openApproachMessagePage(notification)
            NotificationType.ACCEPT_APPROACH -> openAcceptApproachMessagePage(notification)
            NotificationType.PROFILE -> openProfilePageWithoutStack()
            NotificationType.ADDED_IN_GROUP -> openGroupMessagePage(notification)
            NotificationType.MESSAGE -> openMessagePage(notification)
            else -> {}
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentNotificationBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // With no argument the category is "ALL". The string must match a NotificationCategory
        // name, or valueOf below throws IllegalArgumentException.
        val category = arguments?.getString(AppText.ARG_PARAM_NOTIFICATION_LIST) ?: "ALL"

        // Saved scroll position is not restored until the adapter holds items, so a recreated view
        // does not restore against an empty list.
        notificationAdapter.stateRestorationPolicy = RecyclerView.Adapter.StateRestorationPolicy.PREVENT_WHEN_EMPTY

        // With no item animator, rows that paging updates are redrawn without change animations.
        binding.rvNotifications.itemAnimator = null
        binding.rvNotifications.adapter = notificationAdapter

        // Pull-to-refresh makes the adapter reload its paging data from the start.
        binding.srlNotifications.setOnRefreshListener {
            notificationAdapter.refresh()
        }

        // Despite its name, isListEmpty is true while a refresh is loading. A user-started pull
        // keeps its own spinner, so the progress bar is hidden then and shown for any other load.
        notificationAdapter.addLoadStateListener { loadStates ->
            val isListEmpty: Boolean = loadStates.refresh is LoadState.Loading

            if (isListEmpty) {
                if (binding.srlNotifications.isRefreshing)
                    binding.pbNotification.hide()
                else
                    binding.pbNotification.show()
            } else {
                binding.srlNotifications.isRefreshing = false
                binding.pbNotification.hide()
                binding.llNoNotification.hide()

                if (notificationAdapter.itemCount < 1) {
                    // A refresh that returns no rows ends as NotLoading with append at its end, so
                    // the empty view appears. A refresh that ends in LoadState.Error leaves it
                    // hidden.
                    if (loadStates.refresh is LoadState.NotLoading && loadStates.append.endOfPaginationReached)
                        binding.llNoNotification.show()
                }
            }
        }

        // Collection is tied to the view lifecycle and stops when the view is destroyed.
        // collectLatest cancels an unfinished submitData when newer PagingData arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            notificationViewModel.getNotifications(NotificationCategory.valueOf(category)).collectLatest {
                notificationAdapter.submitData(it)
            }
        }
    }

    private fun gotoPostPage(postId: String) {
        val directions = NavGraphMainDirections.actionMainNavigateComments(postId, true)
        findNavController().navigate(directions)
    }

    private fun openProfilePage(userId: String) {
        val directions = NavGraphMainDirections.actionMainNavigateProfile(userId)
        findNavController().navigate(directions)
    }

    private fun openProfilePageWithoutStack() {
        val directions = NavGraphMainDirections.actionNavigateToProfileWithoutBackstack()
        findNavController().navigate(directions)
    }

    private fun openMessagePage(notification: Notification) {
        // If notification.user is null, the name and image are passed as null.
        val directions = NavGraphMainDirections.actionNavigateToMessage(notification.itemId, null, notification.user?.fullName, notification.user?.profileImage, false, ChatType.PRIVATE)
        findNavController().navigate(directions)
    }

    private fun openApproachMessagePage(notification: Notification) {
        // Approach passes an empty first argument with itemId second. Accept-approach passes
        // itemId first and the sender's userId second. Neither passes a ChatType, so the action's
        // default applies.
        val directions = NavGraphMainDirections.actionNavigateToMessage("", notification.itemId, notification.user?.fullName, notification.user?.profileImage, false)
        findNavController().navigate(directions)
    }

    private fun openAcceptApproachMessagePage(notification: Notification) {
        val directions = NavGraphMainDirections.actionNavigateToMessage(notification.itemId, notification.user?.userId, notification.user?.fullName, notification.user?.profileImage, false)
        findNavController().navigate(directions)
    }

    private fun openGroupMessagePage(notification: Notification) {
        // Group chats pass an empty second argument and ChatType.GROUP.
        val directions = NavGraphMainDirections.actionNavigateToMessage(notification.itemId, "", notification.user?.fullName, notification.user?.profileImage, false, ChatType.GROUP)
        findNavController().navigate(directions)
    }
}
