/*
 * Wires the ratings screen together. The toolbar follows the navigation controller, a ViewPager2
 * shows one page per filter for the postId from the navigation arguments, and TabLayoutMediator
 * builds a custom tab view for each page position.
 */
package com.ixdato.post.ui.rating

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentRatingsBinding
import com.ixdato.databinding.ItemTabRatingBinding
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Ratings of one post: an "All" tab and one tab per star count, 5 down to 1, in the order
 * RatingPagerAdapter builds its pages.
 */
@AndroidEntryPoint
class RatingsFragment : Hilt_RatingsFragment() {

    private lateinit var binding: FragmentRatingsBinding
    /**
     * Read lazily from the fragment arguments. A missing or null postId throws when first used, in
     * RatingsFragmentArgs.fromBundle.
     */
    private val args: RatingsFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflated without a parent, and the fragment manager attaches the returned root.
        binding = FragmentRatingsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarRatings.setupWithNavController(findNavController())
        binding.viewPagerRating.adapter = RatingPagerAdapter(this, args.postId)

        // The mediator calls this once per page position to build that tab, and attach() links tab
        // selection with pager scrolling.
        TabLayoutMediator(binding.tabLayoutRating, binding.viewPagerRating) { tab, position ->
            val tabBinding = ItemTabRatingBinding.inflate(layoutInflater)
            // Position 0 is the unfiltered page, so it gets text only and no star icon.
            if (position == 0) {
                tabBinding.icon.visibility = View.GONE
                tabBinding.text1.text = "All"
            } else {
                tabBinding.icon.setImageResource(R.drawable.ic_rating_bar_selected)
                // The star count is counted down from the position: position 1 shows "5" and
                // position 5 shows "1".
                tabBinding.text1.text = (6 - position).toString()
            }
            tab.customView = tabBinding.root
        }.attach()
    }
}
