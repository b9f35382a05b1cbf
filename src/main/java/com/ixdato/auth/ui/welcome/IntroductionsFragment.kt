/*
 * Hosts the introduction pager. Once the view is created, it attaches IntroductionPagerAdapter to
 * the ViewPager2 and links the page indicator to that pager.
 */
package com.ixdato.auth.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.ixdato.databinding.FragmentIntroductionsBinding

class IntroductionsFragment : Fragment() {
    private lateinit var binding: FragmentIntroductionsBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentIntroductionsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Passing this fragment ties the page fragments to its child fragment manager and
        // lifecycle, so they are kept and restored with this screen.
        binding.viewPagerIntroduction.adapter = IntroductionPagerAdapter(this)
        // The adapter is set first, so the indicator is linked to a pager that already has its
        // pages.
        binding.indicator.setViewPager(binding.viewPagerIntroduction)
    }
}
