/*
 * Lets the user toggle interests shown as chips and save the chosen set. A comma-separated
 * selection from the navigation argument seeds the view model in onCreate, so chips built later
 * start checked when their id is already selected. Chip toggles add or remove the chip's tag in
 * the view model. Saving shows a progress dialog and calls the API, and the one-shot response
 * event closes the dialog, then pops back on success or shows a toast.
 */
package com.ixdato.user.ui.interest

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ixdato.databinding.FragmentAddInterestBinding
import com.ixdato.util.ResultWrapper
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import unnamed.addClickableChips

@AndroidEntryPoint
class AddInterestFragment : Hilt_AddInterestFragment() {

    private lateinit var binding: FragmentAddInterestBinding

    private val viewModel: AddInterestViewModel by viewModels()

    private val args: AddInterestFragmentArgs by navArgs()

    /**
     * Every chip shares this listener, and the chip's tag string is the key added to or removed
     * from the view model's selection.
     */
    private val changeListener =
        CompoundButton.OnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) viewModel.addNewSelectedInterest(buttonView.tag.toString())
            else viewModel.removeSelectedInterest(buttonView.tag.toString())
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A null or empty argument leaves the selection untouched, while "3,7" becomes ["3","7"].
        args.selectedInterest?.takeIf { it.isNotEmpty() }?.let { data ->
            data.split(",").takeIf { it.isNotEmpty() }?.let {
                viewModel.setSelectedUserInterests(it)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAddInterestBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarAddInterest.setupWithNavController(findNavController())
        // Each emission adds one chip per interest, checked if its id is in the selection at that
        // moment.
        viewModel.interests.observe(viewLifecycleOwner) { interests ->
            interests.map {
                val isChecked = viewModel.selectedInterests.contains(it.id)
                binding.interestChipGroup.addClickableChips(it, changeListener, isChecked)
            }
        }

        // The event is consumed only once, so re-observing after a configuration change does not
        // pop back or toast a second time.
        viewModel.addInterestResponse.observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                hideProgressDialog()
                when (it) {
                    is ResultWrapper.Success<*> -> findNavController().popBackStack()
                    else -> showToast("Error")
                }
            }
        }

        binding.btnSaveInterest.setOnClickListener {
            showProgressDialog()
            viewModel.updateUserInterestInApi()
        }
    }
}
