/*
 * Shows a searchable list of states and hands the one the user taps back to the previous
 * destination. On creation it asks the view model to refresh. Each emission of the view model's
 * states list then rebuilds the adapter, so text typed into the SearchView filters whichever
 * adapter is current. A tap writes the choice into the previous back stack entry's saved state and
 * closes this screen.
 */
package com.ixdato.location.ui.states

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdato.databinding.FragmentStatesBinding
import com.ixdato.location.data.State
import dagger.hilt.android.AndroidEntryPoint
import unnamed.show

@AndroidEntryPoint
class StatesFragment : Hilt_StatesFragment(0.9f, 80) {

    private val statesViewModel: StatesViewModel by viewModels()
    private lateinit var binding: FragmentStatesBinding
    /**
     * Stays null until the first states emission, so queries typed before then are ignored.
     */
    private var adapter: StateAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Placed in onCreate rather than onViewCreated so the refresh is not repeated when only
        // the view is recreated.
        statesViewModel.refreshState()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentStatesBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.searchStatesSv.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                return false
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                adapter?.filter?.filter(newText)
                return false
            }
        })

        statesViewModel.states.observe(viewLifecycleOwner) { states ->
            binding.searchStatesSv.show()
            setupAdapter(states)
        }
    }

    private fun setupAdapter(states: List<State>) {
        // A new adapter is built for every emission and replaces the old one together with its
        // filter state.
        adapter = StateAdapter(states, object : StateAdapter.StateListener {
            override fun onStateCLicked(state: State) {
                // Sent as one string, so name "Ohio" and code "OH" arrive as "Ohio,OH" under the
                // key "state".
                findNavController().previousBackStackEntry?.savedStateHandle?.set(
                    "state", state.name + "," + state.code
                )
                dismiss()
            }
        })
        binding.statesRv.adapter = adapter
    }
}
