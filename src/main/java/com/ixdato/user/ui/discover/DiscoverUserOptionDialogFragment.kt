/*
 * Shows three filter options for the discover list and stores the chosen one in
 * DiscoverUserViewModel. The view model's checkedPosition then decides which button carries the
 * tick. Button labels are filled in once the app user loads, and the date option shows that user's
 * date. Tapping an option stores its index and closes the dialog.
 */
package com.ixdato.user.ui.discover

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixdato.R
import com.ixdato.databinding.FragmentDiscoverUserOptionDialogBinding
import com.ixdato.user.data.UserDetail
import com.ixdato.util.getBirthday
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DiscoverUserOptionDialogFragment : Hilt_DiscoverUserOptionDialogFragment() {

    private lateinit var binding: FragmentDiscoverUserOptionDialogBinding
    private val discoverViewModel: DiscoverUserViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentDiscoverUserOptionDialogBinding.inflate(inflater)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // List order defines each option's index: 0 is show all, 1 is date and 2 is doppelmates.
        // The checkedPosition observer and updateCheckedPosition both rely on this numbering.
        val clickableButtons = listOf(binding.btnShowAllUser, binding.btnShowDate, binding.btnShowDoppelmates)

        // Mark only the currently selected option with a tick icon
        discoverViewModel.checkedPosition.observe(viewLifecycleOwner) { checked ->
            clickableButtons.forEachIndexed { index, button ->
                when(index == checked) {
                    // A checked value outside 0..2 matches no index, so every button loses its
                    // icon.
                    true -> button.setIconResource(R.drawable.ic_double_tick)
                    else -> button.icon = null
                }
            }
        }

        clickableButtons.forEachIndexed { index, button ->
            button.setOnClickListener {
                clickableButtonTapped(index, button)
            }
        }

        discoverViewModel.appUser.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the labels keep their layout text until a loaded user
            // arrives.
            if(it != null) {
                updateUIForAppUser(it)
            }
        }
    }

    private fun updateUIForAppUser(user : UserDetail) {
        binding.btnShowAllUser.text = "Show All"
        binding.btnShowDoppelmates.text = "Ixdato"

        // A ixdato date wins; otherwise dateOfBirth must be non-null.
        if (user.ixdatoDate != null) {
            binding.btnShowDate.text = getBirthday(user.ixdatoDate!!, isIxdatoDate = true)
        } else {
            binding.btnShowDate.text = getBirthday(user.dateOfBirth!!, isIxdatoDate = false)
        }
    }

    private fun clickableButtonTapped(index : Int, button: MaterialButton) {
        discoverViewModel.updateCheckedPosition(index)
        // The index is stored before dismissal, so the choice survives this dialog closing.
        dismiss()
    }
}
