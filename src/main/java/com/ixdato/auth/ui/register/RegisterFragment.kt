/*
 * Drives a sign-up form: each text field is checked as it changes, valid values are stored in
 * RegisterViewModel, and invalid ones are cleared to null there. The register button goes ahead
 * only when all five stored values are non-null. If a picture path is set, the picture is uploaded
 * first and the upload's success result starts registration; otherwise registration starts at
 * once. Results come back through three LiveData observers set up in onViewCreated, and a
 * successful registration records analytics and navigates to profile completion.
 */
package com.ixdato.auth.ui.register

import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.NavGraphAppDirections
import com.ixdato.R
import com.ixdato.auth.data.AuthResponse
import com.ixdato.base.BaseMultimediaFragment
import com.ixdato.databinding.FragmentRegisterBinding
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.Multimedia
import com.ixdato.multimedia.SelectedFile
import com.ixdato.util.AnalyticsManager
import com.ixdato.util.FORM_FIELDS
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper
import com.ixdato.util.UserAnalyticsStatus
import com.ixdato.util.ValidateResponse
import com.ixdato.util.getMultimediaFromUri
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.loadProfileImage
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import com.ixdato.util.validate
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.afterTextChanged
import unnamed.hide
import unnamed.show

@Suppress("DEPRECATION")
@AndroidEntryPoint
class RegisterFragment : Hilt_RegisterFragment(), BaseMultimediaFragment.PermissionListener {

	/**
	 * Assigned in onCreateView; every later method reads it, so none may run before that call.
	 */
	private lateinit var binding: FragmentRegisterBinding
	private val registerViewModel by viewModels<RegisterViewModel>()

	@Inject
	lateinit var analyticsManager: AnalyticsManager

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): View {
		binding = FragmentRegisterBinding.inflate(inflater, container, false)
		binding.lifecycleOwner = viewLifecycleOwner
		// Lets the layout's binding expressions read the view model, with updates tied to the view
		// lifecycle.
		binding.viewmodel = registerViewModel

		return binding.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		binding.toolbarRegister.setupWithNavController(findNavController())

		// Copied to a local because a mutable property can't be smart-cast after the null check; a
		// path already held is shown as the preview and the default placeholder group is hidden.
		val photoPath = this.photoPath
		if (photoPath != null) {
			binding.ivSelectedPicture.loadProfileImage(photoPath)
			binding.groupDefault.hide()
		}

		validateFields()
		addClickListeners()
		observeResponses()
	}

	private fun validateFields() {
		binding.fullnameEt.afterTextChanged { validateFullName(it) }
		binding.usernameEt.afterTextChanged { validateUserName(it) }
		binding.emailEt.afterTextChanged { validateEmail(it) }
		binding.passwordEt.afterTextChanged { validatePassword(it) }
		binding.confirmPasswordEt.afterTextChanged { validateConfirmPassword(it) }
	}

	private fun addClickListeners() {
		binding.btnRegister.setOnClickListener { registerButtonTapped() }
		binding.ivSelectedPicture.setOnClickListener { showPictureOptionsDialog() }
		binding.labelPrivacyPolicy.setOnClickListener {
			findNavController().navigate(
				NavGraphAppDirections.actionGlobalShowWebview(
					getString(R.string.privacy_policy_title),
					"https://company.example/privacy-policy"
				)
			)

		}
		binding.labelTermsAndCondition.setOnClickListener {
			findNavController().navigate(
				NavGraphAppDirections.actionGlobalShowWebview(
					getString(R.string.terms_and_condition_title),
					"https://company.example/terms-and-conditions"
				)
			)
		}
	}

	private fun observeResponses() {
		// Only non-null event content reaches the handler, so an event that returns null here is
		// skipped rather than handled again.
		registerViewModel.registerLiveData.observe(viewLifecycleOwner) {
			it.getContentIfNotHandledOrReturnNull()?.let { state ->
				handleRegistrationResponse(state)
			}
		}

		// Not unwrapped as an event, so each upload state emitted, including the latest one
		// delivered when the observer is attached, goes to the handler.
		registerViewModel.uploadWrapperResponse.observe(viewLifecycleOwner) {
			handlePhotoUploadResponse(it)
		}

		registerViewModel.usernameValidationResponse.observe(viewLifecycleOwner) {
			it.getContentIfNotHandledOrReturnNull()?.let { state ->
				handleUsernameValidationResponse(state)
			}
		}
	}

	private fun validateFullName(text: String) {
		val response = text.validate(FORM_FIELDS.FULL_NAME)
		when (response) {
			is ValidateResponse.Success -> {
				binding.tilFullName.error = ""
				binding.tilFullName.setEndIconDrawable(R.drawable.ic_tick)
				// Stores the raw text, whereas the other fields store the validated response.data.
				registerViewModel.setFullName(text)
			}
			is ValidateResponse.Error -> {
				registerViewModel.setFullName(null)
				binding.tilFullName.error = response.message
			}
		}
	}

	private fun validateUserName(text: String) {
		val response = text.validate(FORM_FIELDS.USERNAME)
		when (response) {
			is ValidateResponse.Success -> {
				binding.tilUsername.error = ""
				// The username is not stored yet; the availability check answers through
				// usernameValidationResponse, and only an available result sets it.
				registerViewModel.validateUsername(response.data)
			}
			is ValidateResponse.Error -> {
				binding.tilUsername.error = response.message
				registerViewModel.setUserName(null)
			}
		}
	}

	private fun validateEmail(text: String) {
		val response = text.validate(FORM_FIELDS.EMAIL)
		when (response) {
			is ValidateResponse.Success -> {
				binding.tilEmail.error = ""
				binding.tilEmail.setEndIconDrawable(R.drawable.ic_tick)
				registerViewModel.setEmail(response.data)
			}
			is ValidateResponse.Error -> {
				binding.tilEmail.error = response.message
				registerViewModel.setEmail(null)
			}
		}
	}

	private fun validatePassword(text: String) {
		val response = text.validate(FORM_FIELDS.PASSWORD)
		when (response) {
			is ValidateResponse.Success -> {
				binding.tilPassword.error = ""
				registerViewModel.setPassword(response.data)
			}
			is ValidateResponse.Error -> {
				binding.tilPassword.error = response.message
				registerViewModel.setPassword(null)
			}
		}
	}

	private fun validateConfirmPassword(text: String) {
		val response = text.validate(FORM_FIELDS.CONFIRM_PASSWORD)
		when (response) {
			is ValidateResponse.Success -> {
				// Stored before the comparison and cleared again on mismatch. For example,
				// password "abc123" and confirmation "abc124" fail equals, show the mismatch error
				// and leave confirmPassword null, which blocks registerButtonTapped.
				registerViewModel.setConfirmPassword(response.data)
				if (registerViewModel.password.value != null &&
					registerViewModel.confirmPassword.value != null &&
					registerViewModel.password.value.equals(response.data)
				) {
					binding.tilConfirmPassword.setEndIconDrawable(R.drawable.ic_tick)
					binding.tilConfirmPassword.error = ""
				} else {
					binding.tilConfirmPassword.error = "Passwords do not match"
					registerViewModel.setConfirmPassword(null)
				}
			}
			is ValidateResponse.Error -> {
				binding.tilConfirmPassword.error = response.message
			}
		}
	}

	private fun registerButtonTapped() {
		// Each validator nulls its field on failure, so any field that is empty, invalid or
		// unchecked keeps the flow from starting.
		if (registerViewModel.email.value != null &&
			registerViewModel.password.value != null &&
			registerViewModel.userName.value != null &&
			registerViewModel.fullName.value != null &&
			registerViewModel.confirmPassword.value != null
		) {
			// The dialog stays up through both upload and registration; it is hidden in the upload
			// failure branch or when the registration result arrives.
			showProgressDialog()
			val uri = photoPath
			if (uri != null) {
				// The stored path string is parsed as a URI and turned into an image file for the
				// view model to upload.
				val file = requireContext().getMultimediaFromUri(Uri.parse(uri), MultiMediaType.IMAGE)
				registerViewModel.uploadProfilePic(file)
			} else {
				registerNewUser()
			}
		} else {
			showToast("Please fill the required fields")
		}
	}

	private fun handlePhotoUploadResponse(state: UploadWrapper<Multimedia>) {
		when (state) {
			is UploadWrapper.Success -> {
				binding.tvShowUploadProgress.hide()
				// A missing URL is only logged, and registration still goes ahead without a
				// profile image.
				state.value.url?.let {
					registerViewModel.setProfileImage(it)
				} ?: Timber.d("upload image url is null")
				// Cleared so that a later tap of register, for example after registration fails,
				// goes straight to registration without uploading again.
				photoPath = null
				registerNewUser()
			}
			is UploadWrapper.Progress -> {
				binding.tvShowUploadProgress.show()
				binding.tvShowUploadProgress.text = "Uploading  ${state.fileProgress}%"
			}
			else -> {
				Timber.d("Failed to upload image")
				binding.tvShowUploadProgress.hide()
				hideProgressDialog()
				showToast("Failed to upload image")
			}
		}
	}

	private fun handleRegistrationResponse(state: ResultWrapper<AuthResponse>) {
		// Hidden before the branch so that every outcome closes the dialog.
		hideProgressDialog()
		when (state) {
			is ResultWrapper.Success -> {
				// The user id is set before the signed-up status, and both are set before
				// navigation leaves this screen.
				analyticsManager.setUserId(state.value.user._id)
				analyticsManager.setUserStatus(UserAnalyticsStatus.SIGNED_UP)
				findNavController().navigate(NavGraphAppDirections.actionNavigateCompleteProfile())
			}
			is ResultWrapper.GenericError -> {
				showToast("error: ${state.error?.message}")
			}
			is ResultWrapper.NetworkError -> {
				showToast("Network error")
			}
		}
	}

	private fun handleUsernameValidationResponse(state: RegisterViewModel.ValidateResponse) {
		if (state.isValid) {
			binding.tilUsername.setEndIconDrawable(R.drawable.ic_tick)
			// Reads the field's current text, not the value sent for checking, so text typed after
			// the request is what gets stored.
			registerViewModel.setUserName(binding.usernameEt.text.toString())
		} else {
			registerViewModel.setUserName(null)
			binding.tilUsername.error = "Username not available"
		}
	}

	private fun registerNewUser() {
		// The device's ANDROID_ID setting is sent with the registration request as the device id.
		val deviceId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
		registerViewModel.register(deviceId!!)
	}

	override fun onMultimediaSelected(selectedFiles: List<SelectedFile>) {
		// Reads this.photoPath rather than selectedFiles, so the preview shows whatever path that
		// property holds at this point.
		val photoPath = this.photoPath
		if (photoPath != null) {
			binding.ivSelectedPicture.loadProfileImage(photoPath)
			binding.groupDefault.hide()
		}
	}

	override fun onCameraPermissionGranted() {
	}

	override fun onRecordAudioPermissionGranted() {
	}
}
