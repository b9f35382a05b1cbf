/*
 * Edits a user's profile in a form backed by MyProfileViewModel. The form is filled from
 * userDetail, each edit is validated and, when valid, pushed into the view model through its
 * setters, and updateProfile runs when the save button passes a final check. Country and state
 * come back from navigation dialogs as comma-separated strings in this back stack entry's
 * SavedStateHandle. Birth time comes from a TimePickerDialog and is laid onto the stored date of
 * birth. Verification, update and user results are LiveData observed with viewLifecycleOwner, and
 * the binding must exist before onViewCreated wires any of it.
 */
package com.ixdato.user.ui.myProfile.updateProfile

import android.app.TimePickerDialog
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import com.ixdato.NavGraphAppDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentUpdateProfileBinding
import com.ixdato.user.data.UpdateProfileResponse
import com.ixdato.user.data.UserDetail
import com.ixdato.user.data.UserEmail
import com.ixdato.user.ui.myProfile.MyProfileViewModel
import com.ixdato.user.ui.userProfile.GenderAdapter
import com.ixdato.util.FORM_FIELDS
import com.ixdato.util.ResultWrapper
import com.ixdato.util.ValidateResponse
import com.ixdato.util.getOnlyDateAmericanString
import com.ixdato.util.getOnlyTimeString
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import com.ixdato.util.validate
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import unnamed.addChips
import unnamed.afterTextChanged
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

@AndroidEntryPoint
class UpdateProfileFragment: Hilt_UpdateProfileFragment() {

    /**
     * Assigned in onCreateView, so every listener and observer below depends on that having run
     * first; touching it earlier throws.
     */
    private lateinit var binding: FragmentUpdateProfileBinding

    /**
     * Scoped to this fragment; it holds the validated form values that updateProfile sends, and
     * updateProfileTapped reads fullName and email from it.
     */
    private val profileViewModel by viewModels<MyProfileViewModel>()

    /**
     * Turns the picked time into field text in the device locale, for example 14:30 becomes "2:30
     * PM".
     */
    private val timeFormat = SimpleDateFormat("h:mm a", Locale.getDefault())
    /**
     * Shared by all picks: its hour and minute seed each new picker, so a second opening starts at
     * the last picked time.
     */
    private val calendar = Calendar.getInstance()

    private var birthTime: String? = null
    /**
     * Set only from user.dateOfBirth and supplies the day onto which a picked time is placed.
     */
    private var userDOB: Date? = null
    /**
     * First part of the "key" result; it stays null until a country result arrives, even when the
     * loaded profile already shows a country, and navigateToStateDialog refuses to open while it
     * is null.
     */
    private var country: String? = null
    private var state: String? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentUpdateProfileBinding.inflate(inflater)
        return binding.root
    }

    /**
     * Click and text listeners are attached before the observers, so field text set by
     * updateUserUI passes through the same validation as typed text.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        observeListeners()
        observeTextChanges()
        observeSavedStateChanges(findNavController().currentBackStackEntry?.savedStateHandle)

        // Only a non-null value from getContentIfNotHandledOrReturnNull is shown; success also
        // relabels the verification text until the next userDetail update rewrites it.
        profileViewModel.verifyEmailResponse.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandledOrReturnNull()?.let { verificationResponse ->
                when (verificationResponse) {
                    is ResultWrapper.Success -> {
                        binding.tvEmailVerification.text = "Email sent"
                        showToast(verificationResponse.value.message)
                    }
                    is ResultWrapper.NetworkError -> {
                        showToast("Network error")
                    }
                    is ResultWrapper.GenericError -> {
                        showToast("${verificationResponse.error?.message}")
                    }
                }
            }
        }

        // Chips are cleared before every emission so repeated updates do not stack duplicates; a
        // null user leaves the chips empty and the fields unchanged.
        profileViewModel.userDetail.observe(viewLifecycleOwner) { user ->
            binding.chipGroupUpdateProfile.removeAllViews()
            if (user != null) updateUserUI(user)
        }

        val genderArr = resources.getStringArray(R.array.array_gender).asList()
        val genderAdapter = GenderAdapter(requireContext(), genderArr)
        binding.etUpdateGender.setAdapter(genderAdapter)
        binding.etUpdateGender.setOnItemClickListener { parent, _, position, _ ->
            val selectedItem = parent.getItemAtPosition(position).toString()
            // Only a valid choice reaches the view model; an empty string clears the error and the
            // tick marks the field as accepted.
            when (val result = validate(selectedItem, FORM_FIELDS.GENDER)) {
                is ValidateResponse.Success -> {
                    profileViewModel.setGender(selectedItem)
                    binding.tilUpdateGender.setEndIconDrawable(R.drawable.ic_tick)
                    binding.tilUpdateGender.error = ""
                }
                is ValidateResponse.Error -> {
                    binding.tilUpdateGender.error = result.message
                }
            }
        }

        profileViewModel.getUpdateProfileResponse().observe(viewLifecycleOwner) { event ->
            event.getContentIfNotHandledOrReturnNull()?.let {
                handleUpdateProfileResponse(it)
            }
        }
    }

    private fun observeListeners() {
        binding.tvEmailVerification.setOnClickListener {
            // Uses the email stored in userDetail, not the field text, and does nothing when
            // either the user or its email is null.
            profileViewModel.userDetail.value?.let { userDetail ->
                userDetail.email?.let { userEmail ->
                    showEmailVerificationAlert(userEmail.email)
                }
            }
        }
        binding.btnAddInterest.setOnClickListener {
            navigateToInterestsFragment()
        }
        binding.ivCancel.setOnClickListener {
            findNavController().popBackStack()
        }
        binding.etUpdateBirthTime.setOnClickListener {
            showTimePicker()
        }
        binding.etUpdateCountry.setOnClickListener {
            findNavController().navigate(NavGraphAppDirections.actionShowCountriesDialog())
        }
        binding.etUpdateState.setOnClickListener {
            navigateToStateDialog()
        }
        binding.btnUpdateProfile.setOnClickListener {
            updateProfileTapped()
        }
    }

    private fun observeTextChanges() {
        binding.etUpdateFullName.afterTextChanged {
            // An invalid name sets the view model value to null, which makes updateProfileTapped
            // refuse to submit.
            when (val validationResult = validate(it, FORM_FIELDS.FULL_NAME)) {
                is ValidateResponse.Success -> {
                    binding.tilUpdateFullName.error = ""
                    binding.tilUpdateFullName.setEndIconDrawable(R.drawable.ic_tick)
                    profileViewModel.setFullName(it)
                }
                is ValidateResponse.Error -> {
                    profileViewModel.setFullName(null)
                    binding.tilUpdateFullName.error = validationResult.message
                }
            }
        }
        binding.etUpdateEmail.afterTextChanged {
            // Same null-on-error rule as the full name, so a bad email also blocks submission.
            when (val validationResult = validate(it, FORM_FIELDS.EMAIL)) {
                is ValidateResponse.Success -> {
                    binding.tilUpdateEmail.error = ""
                    profileViewModel.setEmail(it)
                }
                is ValidateResponse.Error -> {
                    binding.tilUpdateEmail.error = validationResult.message
                    profileViewModel.setEmail(null)
                }
            }
        }
        binding.etUpdateCity.afterTextChanged {
            // Unlike name and email, an invalid city only shows the error; the last valid value
            // stays in the view model and is still sent.
            when (val validationResult = validate(it, FORM_FIELDS.CITY)) {
                is ValidateResponse.Success -> {
                    binding.tilUpdateCity.error = ""
                    profileViewModel.setCity(it)
                }
                is ValidateResponse.Error -> {
                    binding.tilUpdateCity.error = validationResult.message
                }
            }
        }
        binding.etUpdateBio.afterTextChanged {
            when (val validationResult = validate(it, FORM_FIELDS.BIO)) {
                is ValidateResponse.Success -> {
                    binding.tilUpdateBio.error = ""
                    profileViewModel.setBio(it)
                }
                is ValidateResponse.Error -> {
                    binding.tilUpdateBio.error = validationResult.message
                }
            }
        }
    }

    private fun observeSavedStateChanges(savedState: SavedStateHandle?) {
        // Result is split on commas and only the first two parts are used: for "a,b" the country
        // field becomes "a" while "b" is shown, sent to setCountry, and the state field is
        // enabled.
        savedState?.getLiveData<String?>("key")?.observe(viewLifecycleOwner) { result ->
            result?.let {
                val resultArr = it.split(",")
                if (resultArr.size >= 2) {
                    country = resultArr[0]
                    binding.etUpdateCountry.setText(resultArr[1])
                    binding.etUpdateState.isEnabled = true
                    binding.tilUpdateCountry.setEndIconDrawable(R.drawable.ic_tick)
                    profileViewModel.setCountry(resultArr[1])
                }
            }
        }
        savedState?.getLiveData<String>("state")?.observe(viewLifecycleOwner) { result ->
            result?.let {
                // Parts are read in the opposite order to the country result: for "x,y" the text
                // and setState get "x" and the state field keeps "y".
                val resultArr = it.split(",")
                if (resultArr.size >= 2) {
                    state = resultArr[1]
                    binding.etUpdateState.setText(resultArr[0])
                    binding.tilUpdateState.setEndIconDrawable(R.drawable.ic_tick)
                    profileViewModel.setState(resultArr[0])
                }
            }
        }
    }

    private fun handleUpdateProfileResponse(results: ResultWrapper<UpdateProfileResponse>) {
        // Dismisses the dialog opened by updateProfileTapped on every outcome; only success leaves
        // the screen.
        hideProgressDialog()
        when (results) {
            is ResultWrapper.Success -> {
                findNavController().popBackStack()
            }
            is ResultWrapper.GenericError -> {
                showToast("${results.error?.message}")
            }
            is ResultWrapper.NetworkError -> {
                showToast("Network error")
            }
        }
    }

    private fun navigateToStateDialog() {
        // country is filled only by a country dialog result, so the user must pick one in this
        // session before the states dialog opens with it.
        if (country == null) {
            showToast("Select the country first")
        } else {
            val dialog = NavGraphAppDirections.actionShowStatesDialog(country!!)
            findNavController().navigate(dialog)
        }
    }

    private fun updateProfileTapped() {
        // Only full name and email are checked here; city, bio, gender, country, state and birth
        // date may still be unset when updateProfile runs.
        if (profileViewModel.fullName.value == null || profileViewModel.email.value == null) {
            showToast("Seems like there is some error in your inputs. Please make sure everything is filled properly")
        } else {
            showProgressDialog()
            profileViewModel.updateProfile()
        }
    }

    private fun showEmailVerificationAlert(email: String) {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Verify Email?")
            .setMessage("Are you sure you want to verify your email")
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
            }
            .setPositiveButton("Confirm") { dialog, _ ->
                dialog.dismiss()
                // The request starts after the dialog closes, and its result arrives through
                // verifyEmailResponse in onViewCreated.
                profileViewModel.verifyEmail(email)
            }
            .show()
    }

    private fun navigateToInterestsFragment() {
        // Ids are joined with commas, for example interests with ids 3 and 7 give "3,7"; the
        // argument is null when the user or its interest list is null.
        val selectedInterestIds = profileViewModel.userDetail.value?.interest?.joinToString(
            separator = ","
        ) { interest ->
            interest.id
        }
        val direction = UpdateProfileFragmentDirections.actionNavigateAddInterestFromUpdateProfile(
            selectedInterestIds
        )
        findNavController().navigate(direction)
    }

    private fun updateUserUI(user: UserDetail) {
        // addChips adds one chip per interest to the group cleared by the userDetail observer.
        user.interest?.forEach { interest ->
            binding.chipGroupUpdateProfile.addChips(interest)
        }
        binding.etUpdateFullName.setText(user.fullName)
        binding.etUpdateCountry.setText(user.address?.country)
        binding.etUpdateState.setText(user.address?.state)
        binding.etUpdateCity.setText(user.address?.city)
        binding.etUpdateEmail.setText(user.email?.email)
        binding.etUpdateBio.setText(user.bio)
        binding.etUpdateGender.setText(user.gender)
        // ixdatoDate takes priority for the date and time fields. dateOfBirth fills them only
        // when ixdatoDate is null, but it is always kept in userDOB as the time picker's base
        // date.
        user.ixdatoDate?.let {
            binding.etUpdateDob.setText(getOnlyDateAmericanString(it, true))
            binding.etUpdateBirthTime.setText(getOnlyTimeString(it, true))
        }
        user.dateOfBirth?.let {
            userDOB = it
            if (user.ixdatoDate == null) {
                binding.etUpdateDob.setText(getOnlyDateAmericanString(it, false))
                binding.etUpdateBirthTime.setText(getOnlyTimeString(it, false))
            }
        }
        user.email?.let { email ->
            updateEmailVerificationUI(email)
        }
    }

    private fun updateEmailVerificationUI(email: UserEmail) {
        // isVerified selects the icon, label and text color together, so the three always agree.
        val drawable = if (email.isVerified) {
            R.drawable.ic_verified
        } else {
            R.drawable.ic_unverified
        }
        val text = if (email.isVerified) "Verified" else "Unverified"
        val color = if (email.isVerified) {
            "#21BA45"
        } else {
            "#151522"
        }
        binding.ivVerificationStatus.setImageResource(drawable)
        binding.tvEmailVerification.text = text
        binding.tvEmailVerification.setTextColor(Color.parseColor(color))
    }

    private fun showTimePicker() {
        // The dialog opens in 24-hour mode while the field text uses the 12-hour timeFormat.
        TimePickerDialog(
            context,
            { _, hourOfDay, minute ->
                calendar.time = userDOB ?: calendar.time
                calendar.set(Calendar.HOUR_OF_DAY, hourOfDay)
                calendar.set(Calendar.MINUTE, minute)
                val time = timeFormat.format(calendar.time)
                // A failed check is ignored, leaving the field and view model unchanged.
                when (validate(time, FORM_FIELDS.BIRTH_DAY)) {
                    is ValidateResponse.Success -> {
                        binding.tilUpdateBirthTime.setEndIconDrawable(R.drawable.ic_tick)
                        birthTime = time
                        binding.tilUpdateBirthTime.error = ""
                        binding.etUpdateBirthTime.setText(time)
                        // The full date and time are sent, not just the formatted time string.
                        profileViewModel.setDateOfBirth(calendar.time)
                    }
                    is ValidateResponse.Error -> Unit
                }
            },
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            true
        ).show()
    }

}
