/*
 * Supplies the introduction pages to a ViewPager2. Each position gets a new IntroductionFragment
 * with that position in its arguments.
 */
package com.ixdato.auth.ui.welcome

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

/**
 * Adapter class to provide ViewPager2 views
 */
class IntroductionPagerAdapter(fragment: Fragment): FragmentStateAdapter(fragment) {
    /**
     * Two pages, matching the positions 0 and 1 that IntroductionFragment handles.
     */
    override fun getItemCount() = 2

    override fun createFragment(position: Int): Fragment {
        return IntroductionFragment().apply {
            arguments = bundleOf("position" to position)
        }
    }
}
