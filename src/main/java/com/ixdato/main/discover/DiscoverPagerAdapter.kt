/*
 * Serves prebuilt fragments to a ViewPager2 by position with a fixed count of two, so the list
 * must hold at least two entries.
 */
package com.ixdato.main.discover

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

class DiscoverPagerAdapter(val fragments : List<Fragment>, fragment : Fragment) : FragmentStateAdapter(fragment)  {
    override fun getItemCount(): Int {
        return 2
    }

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}
