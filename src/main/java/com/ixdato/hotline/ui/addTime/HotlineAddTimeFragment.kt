/*
 * Shows a bottom sheet with a two-column grid of timer options taken from AddTimeViewModel and
 * passes the timer the user taps to a callback the caller supplies. onCreateView inflates the
 * binding, and onViewCreated then collects addTimeState while the view is at least STARTED. Each
 * Timers emission rebuilds the grid, while Init and GetTimersFailure leave it as it is. A tap goes
 * from the item adapter through an AddTimeListener to onAddedTime. The callers should call
 * setOnAddedTime before the sheet is shown, or taps do nothing.
 */
package com.ixdato.hotline.ui.addTime

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.GridLayoutManager
import com.ixdato.R
import com.ixdato.databinding.FragmentHotlineAddTimeBinding
import com.ixdato.hotline.ui.addTime.AddTimeState.GetTimersFailure
import com.ixdato.hotline.ui.addTime.AddTimeState.Init
import com.ixdato.hotline.ui.addTime.AddTimeState.Timers
import com.ixdato.util.SpacesItemDecoration
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HotlineAddTimeFragment : Hilt_HotlineAddTimeFragment() {

    /**
     * Assigned in onCreateView; any use before that throws because the property is lateinit.
     */
    private lateinit var binding: FragmentHotlineAddTimeBinding
    private val addTimeViewModel: AddTimeViewModel by viewModels()

    /**
     * Starts as a no-op, so taps before setOnAddedTime are ignored; it is a plain field and is not
     * put into any saved state.
     */
    private var onAddedTime: (HotlineTimer) -> Unit = {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentHotlineAddTimeBinding.inflate(inflater)
        return binding.root

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Tied to the view lifecycle rather than the fragment, so the collector never touches a
        // binding whose view has been destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is cancelled when the view drops below STARTED and restarts when it
            // returns, so the latest state is delivered again after each restart.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                addTimeViewModel.addTimeState.collect { state ->
                    when (state) {
                        is Timers -> {
                            // A new GridLayoutManager replaces the old one on every Timers
                            // emission, keeping two columns.
                            binding.rvAddTime.layoutManager = GridLayoutManager(context, 2)
                            // The state is collected again on every restart; add the spacing only once
                            if (binding.rvAddTime.itemDecorationCount == 0) {
                                binding.rvAddTime.addItemDecoration(
                                    SpacesItemDecoration(
                                        spanCount = 2,
                                        spacing = 40,
                                        includeEdge = false
                                    )
                                )
                            }
                            // The adapter is rebuilt with the emitted list each time; the listener
                            // reads onAddedTime only when tapped, so a later setOnAddedTime call
                            // still applies.
                            binding.rvAddTime.adapter = HotlineAddTimeItemAdapter(
                                state.timers,
                                object : HotlineAddTimeItemAdapter.AddTimeListener {
                                    override fun onAddTimer(timer: HotlineTimer) {
                                        onAddedTime(timer)
                                    }
                                }
                            )
                        }
                        // On failure or Init the grid keeps whatever it last showed.
                        GetTimersFailure -> {
                        }
                        Init -> {
                        }
                    }
                }
            }
        }

        binding.cancel.setOnClickListener {
            dismiss()
        }

    }

    /**
     * Returns this so the call can be chained when creating the sheet.
     */
    fun setOnAddedTime(onAddTime: (HotlineTimer) -> Unit): HotlineAddTimeFragment {
        onAddedTime = onAddTime
        return this
    }

    override fun getTheme() = R.style.AddTimeBottomSheetDialogTheme


}
