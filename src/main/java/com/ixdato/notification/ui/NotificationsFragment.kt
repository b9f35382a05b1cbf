/*
 * Hosts the notifications screen: a toolbar tied to navigation and a ViewPager with one page per
 * NotificationCategory, each labelled by a TabLayout tab. The view model is scoped to the main
 * navigation graph, so its cached paging flow is shared with other destinations in that graph. The
 * badge reset is requested in onCreate, before the view exists.
 */
package com.ixdato.notification.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.lifecycle.Lifecycle
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentNotificationsBinding
import com.ixdato.notification.data.NotificationCategory
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NotificationsFragment : Hilt_NotificationsFragment() {

    private val notificationViewModel: NotificationViewModel by hiltNavGraphViewModels(R.id.nav_graph_main)
    private lateinit var binding: FragmentNotificationsBinding


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentNotificationsBinding.inflate(inflater)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If there is no current back stack entry, the safe calls give null. Null is not equal to
        // true, so no reset is requested.
        if (findNavController().currentBackStackEntry?.lifecycle?.currentState?.isAtLeast(Lifecycle.State.CREATED) == true) {
            notificationViewModel.resetNotificationBadge()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.toolbarNotification.setupWithNavController(findNavController())
        binding.toolbarNotification.title = getString(R.string.title_notifications)


        setUpAdapter()
    }

    private fun setUpAdapter() {
        // The same array feeds the pager adapter and the tab labels. Page n and tab n therefore
        // both map to the n-th category in declaration order.
        val notificationCategories = NotificationCategory.values()
        binding.viewPagerNotifications.adapter =
            NotificationPagerAdapter(this, notificationCategories)
        TabLayoutMediator(
            binding.tabLayoutNotifications,
            binding.viewPagerNotifications
        ) { tab, position ->
            tab.text = notificationTitle(notificationCategories[position])
        }.attach()

    }

    private fun notificationTitle(notificationCategory: NotificationCategory): String {

        // The when is an expression over the enum, so adding a category without a title here fails
        // to compile.
        return when (notificationCategory) {
            NotificationCategory.ALL -> "All"
            NotificationCategory.ACTIVITY -> "Activity Log"
        }
    }

}
