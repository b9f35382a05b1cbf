/*
 * Supplies six rating pages for a single post, each one a RatingFragment.
 */
package com.ixdato.post.ui.rating

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import timber.log.Timber

class RatingPagerAdapter(fragment: Fragment, private val postId: String) :
    FragmentStateAdapter(
        fragment
    ) {
    override fun getItemCount(): Int {
        return 6
    }

    override fun createFragment(position: Int): Fragment {
        Timber.d("inside create fragment::$position")
        // Page 0 uses type 0, and pages 1 to 5 map to types 5 down to 1, so page 2 shows type 4.
        return if (position == 0) RatingFragment.newInstance(0, postId)
        else
            RatingFragment.newInstance(6 - position, postId)

    }
}
