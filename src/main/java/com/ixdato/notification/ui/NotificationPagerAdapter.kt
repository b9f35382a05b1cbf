/*
 * Supplies ViewPager2 with one NotificationFragment per category, in array order. Each page
 * receives its category's enum name under the key NotificationFragment reads.
 */
package com.ixdato.notification.ui

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ixdato.notification.data.NotificationCategory
import com.ixdato.util.AppText

class NotificationPagerAdapter(fragment: Fragment, private val notificationCategories: Array<NotificationCategory>) : FragmentStateAdapter(fragment) {

    override fun getItemCount() = notificationCategories.size

    override fun createFragment(position: Int): Fragment {
        val category = notificationCategories[position]
        val fragment = NotificationFragment()
        // The enum name is passed so the fragment's valueOf call rebuilds the same category.
        fragment.arguments = bundleOf(AppText.ARG_PARAM_NOTIFICATION_LIST to category.name)
        return fragment
    }
}
