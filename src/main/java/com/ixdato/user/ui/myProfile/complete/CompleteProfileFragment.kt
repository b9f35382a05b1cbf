/*
 * Collects a birth date, country and state into CompleteProfileViewModel and then submits the
 * profile. The binding is inflated with the view model so the layout can read its fields, and
 * onViewCreated then wires the toolbar and the listeners. Country and state choices come back from
 * navigation dialogs as comma-separated strings in the current back stack entry's saved state, and
 * choosing a country clears any earlier state. Submitting shows a progress dialog, which the
 * completeProfileEvent observer hides before it either marks the user complete in analytics and
 * navigates to the main screen, or shows the returned message.
 */
package com.ixdato.user.ui.myProfile.complete

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.NavGraphAppDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentCompleteProfileBinding
import com.ixdato.util.AnalyticsManager
import com.ixdato.util.UserAnalyticsStatus
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import com.ozcanalasalvar.library.view.popup.DatePickerPopup
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject
import timber.log.Timber

@AndroidEntryPoint
class CompleteProfileFragment : Hilt_CompleteProfileFragment() {
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentCompleteProfileBinding
    private val completeProfileViewModel: CompleteProfileViewModel by viewModels()
    private val calendar: Calendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    private var birthDate: String? = null

    /**
     * Formats with zero padding as year/month/day, for example 5 January 2000 becomes 2000/01/05.
     */
    private val dateTimeFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())


    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        binding =
            FragmentCompleteProfileBinding.inflate(inflater, container, false).apply {
                // The view lifecycle owner lets the layout's LiveData bindings stop updating once
                // the fragment's view is destroyed.
                lifecycleOwner = viewLifecycleOwner
                viewmodel = completeProfileViewModel

            }
        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarRegisterTimeOfBirth.setupWithNavController(findNavController())
        addListeners()
    }


    private fun addListeners() {
        val backStackEntry = findNavController().currentBackStackEntry
        // The countries dialog writes the value under "key" as "code,name". Observing it on the
        // view lifecycle means a recreated view subscribes again.
        backStackEntry?.savedStateHandle?.getLiveData<String>("key")
            ?.observe(viewLifecycleOwner) { key ->
                key?.let {
                    updateCountry(key)
                }
            }

        backStackEntry?.savedStateHandle?.getLiveData<String>("state")
            ?.observe(viewLifecycleOwner) { stateKey ->
                stateKey?.let {
                    updateState(stateKey)
                }
            }

        binding.dateOfBirthEt.setOnClickListener {
            showDatePicker()
        }

        binding.countryEt.setOnClickListener {
            findNavController().navigate(NavGraphAppDirections.actionShowCountriesDialog())
        }
        binding.stateEt.setOnClickListener {
            // The states dialog needs a country code, so this tap does nothing until a country has
            // been chosen.
            completeProfileViewModel.countryCode.value?.let {
                findNavController().navigate(
                    NavGraphAppDirections.actionShowStatesDialog(it)
                )
            }
        }
        binding.btnRegisterBirthTime.setOnClickListener {
            // Only the view model's values are checked here, not the text fields, so a field
            // counts as filled only once its setter has run.
            if (completeProfileViewModel.birthDate.value == null || completeProfileViewModel.country.value == null || completeProfileViewModel.state.value == null) {
                showToast("Please fill the required fields")
            } else {

                showProgressDialog()
                completeProfileViewModel.completeProfile()
            }
        }
        completeProfileViewModel.completeProfileEvent.observe(viewLifecycleOwner) {
            // When this call returns null, the observer does nothing and the progress dialog stays
            // up.
            it.getContentIfNotHandledOrReturnNull()?.let { data ->
                hideProgressDialog()
                if (data.boolean) {
                    analyticsManager.setUserStatus(UserAnalyticsStatus.COMPLETE)
                    findNavController().navigate(NavGraphAppDirections.actionNavigateMainFromLogin())
                } else {
                    showToast(data.message)
                }
            }
        }
    }


    private fun showDatePicker() {
        DatePickerPopup.Builder()
            .from(context)
            .offset(3)
            .pickerMode(0)
            .textSize(19)
            .listener { _, _, day, month, year ->

                val cal = Calendar.getInstance()
                // The picker's month goes straight into Calendar.MONTH, which counts from zero.
                // The hour and minute keep the current local time from getInstance.
                cal.set(Calendar.YEAR, year)
                cal.set(Calendar.MONTH, month)
                cal.set(Calendar.DAY_OF_MONTH, day)
                val formattedDate = dateTimeFormat.format(cal.time)
                binding.tilDate.setEndIconDrawable(R.drawable.ic_tick)

                birthDate = formattedDate
                binding.tilDate.error = ""
                binding.dateOfBirthEt.setText(formattedDate)
                completeProfileViewModel.setDateOfBirth(cal.time)
            }
            .build()
            .show()
    }

    private fun updateCountry(key: String) {
        // For example, "US,United States" sets the code to "US" and the country name to "United
        // States". Text after a second comma is ignored.
        val countries = key.split(",")
        if (countries.size < 2) {
            Timber.e("Appropriate data is not available for country")
            return
        }

        completeProfileViewModel.setCountry(countries[1])
        completeProfileViewModel.setCountryCode(countries[0])
        //reset state data
        completeProfileViewModel.setState(null)
        completeProfileViewModel.setStateName(null)


        binding.countryEt.setText(completeProfileViewModel.country.value)

        // The state field is enabled only after a country is chosen. Its tick icon and text are
        // cleared to match the state that was reset above.
        binding.stateEt.isEnabled = true
        binding.tilCountry.setEndIconDrawable(R.drawable.ic_tick)
        binding.tilState.endIconDrawable = null
        binding.stateEt.setText("")

    }


    private fun updateState(stateKey: String) {
        // split always returns at least one element, so the state is the text before the first
        // comma. For example, "Texas,TX" stores "Texas" as both the state and the state name.
        val state = stateKey.split(",").firstOrNull() ?: return
        completeProfileViewModel.setState(state)
        completeProfileViewModel.setStateName(state)

        binding.tilState.setEndIconDrawable(R.drawable.ic_tick)
        binding.stateEt.setText(state)
    }


}
