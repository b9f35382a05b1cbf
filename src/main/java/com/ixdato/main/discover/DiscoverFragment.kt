/*
 * Hosts a two-tab discover screen and keeps its search box tied to a query held at activity scope.
 * onViewCreated builds two DiscoverUserFragment pages that differ only in their DiscoverUserType
 * argument and hands them to DiscoverPagerAdapter on a ViewPager2 with tab titles. The search view
 * writes debounced text to DiscoverSharedViewModel, and because that model outlives the view, the
 * same method restores the search box's state from it.
 */
package com.ixdato.main.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import com.ixdato.databinding.FragmentDiscoverBinding
import com.ixdato.user.ui.discover.DiscoverUserFragment
import com.ixdato.user.ui.discover.DiscoverUserType
import com.ixdato.util.AppText
import com.ixdato.util.afterTextChangedDebounce
import com.google.android.material.tabs.TabLayoutMediator
import dagger.hilt.android.AndroidEntryPoint
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class DiscoverFragment : Hilt_DiscoverFragment() {

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it gets this
     * same instance, and the query survives this fragment's view being destroyed.
     */
    private val viewModel : DiscoverSharedViewModel by activityViewModels()

    private lateinit var binding: FragmentDiscoverBinding
    val fragments = mutableListOf<DiscoverUserFragment>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDiscoverBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val topUserFragment = DiscoverUserFragment().apply {
            arguments = bundleOf(AppText.ARG_PARAM_DISCOVER_TYPE to DiscoverUserType.TOP_USERS)
        }

        val doppleMateFragment = DiscoverUserFragment().apply {
            arguments = bundleOf(AppText.ARG_PARAM_DISCOVER_TYPE to DiscoverUserType.DOPPELMATES)
        }

        // Cleared first because onViewCreated runs again whenever the view is rebuilt, and
        // appending without it would grow the list past two.
        fragments.clear()
        fragments.add(topUserFragment)
        fragments.add(doppleMateFragment)
        setUpAdapter(fragments)

        // The toolbar is hidden on focus and shown again only by the close listener or by the
        // restore branch below.
        binding.svDiscover.setOnQueryTextFocusChangeListener{ _, hasFocus ->
            if (hasFocus) binding.toolbarDiscover.hide()
        }
        // Sends the text to the shared query only after typing pauses for the helper's 200 delay,
        // not on every keystroke.
        binding.svDiscover.afterTextChangedDebounce(200) { query ->
            viewModel.setQuery(query)
        }

        // Returning false lets SearchView run its own close handling after the query is reset to
        // null.
        binding.svDiscover.setOnCloseListener {
            viewModel.setQuery(null)
            binding.toolbarDiscover.show()
            false
        }
        // A stored non-empty query reopens the search expanded with that text, with false meaning
        // it is not submitted; null or "" takes the else branch and collapses it.
        if(viewModel.query.value?.isNotEmpty() == true){
            binding.toolbarDiscover.hide()
            binding.svDiscover.setQuery(viewModel.query.value, false)
            binding.svDiscover.isIconified = false
        }else{
            binding.toolbarDiscover.show()
            binding.svDiscover.setQuery(null, false)
            binding.svDiscover.isIconified = true
        }
    }

    override fun onPause() {
        super.onPause()
        // An empty search is collapsed on pause so it returns iconified, while a typed query is
        // left expanded.
        if(binding.svDiscover.query.isEmpty()){
            binding.svDiscover.isIconified = true
        }
    }

    private fun setUpAdapter(fragments: List<Fragment>) {
        // Each onCreateView inflates a new binding, so this guard only stops a second adapter and
        // mediator being attached to the same pager.
        if(binding.viewPagerDiscover.adapter == null){
            binding.viewPagerDiscover.adapter = DiscoverPagerAdapter(fragments, this)
            TabLayoutMediator(binding.tabLayoutDiscover, binding.viewPagerDiscover) { tab, position ->
                tab.text = when(position){
                    0->{"Top Users"}
                    1->{"My Twins"}
                    else->""
                }
            }.attach()
            // A limit of 1 keeps the neighbouring page alive, so with two pages both stay created
            // while swiping.
            binding.viewPagerDiscover.offscreenPageLimit = 1
        }
    }

}
