/*
 * Shows the login form and starts email, Facebook and Google sign-in, then reacts to the results
 * that come back through two view models. Text is validated on every edit and copied into
 * LoginViewModel, whose stored email and password decide when the login button is enabled and what
 * is sent on click. Social buttons are sent through LoginViewModel as events, so each social
 * sign-in starts only in the observer. Facebook and Google return their tokens through the SDK
 * callback or onActivityResult, and SocialViewModel sends them to the server with the device id.
 * Results from both view models end in handleLoginResponse, which hides the progress dialog and
 * reports the outcome.
 */
package com.ixdato.auth.ui.login

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.ixdato.NavGraphAppDirections
import com.ixdato.R
import com.ixdato.auth.data.AuthResponse
import com.ixdato.auth.ui.social.SocialViewModel
import com.ixdato.databinding.FragmentLoginBinding
import com.ixdato.util.AnalyticsManager
import com.ixdato.util.FORM_FIELDS
import com.ixdato.util.ResultWrapper
import com.ixdato.util.ValidateResponse
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import com.ixdato.util.validate
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginResult
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.Task
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import timber.log.Timber
import unnamed.afterTextChanged
import unnamed.disable
import unnamed.enable

@AndroidEntryPoint
class LoginFragment : Hilt_LoginFragment() {
    private val loginViewModel by viewModels<LoginViewModel>()
    private val socialViewModel by viewModels<SocialViewModel>()
    /**
     * Shared by the callback registered on the Facebook button and by onActivityResult, which
     * forwards every non-Google result to it.
     */
    private val callbackManager: CallbackManager = CallbackManager.Factory.create()
    private lateinit var binding: FragmentLoginBinding
    private lateinit var mGoogleSignInClient: GoogleSignInClient
    /**
     * Read from ANDROID_ID in onViewCreated and used by every social token request, so those
     * handlers depend on onViewCreated having run.
     */
    private lateinit var deviceId: String

    @Inject
    lateinit var analyticsManager: AnalyticsManager

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentLoginBinding.inflate(inflater, container, false)
        binding.apply {
            // Setting lifecycleOwner lets the layout's bindings observe LiveData from
            // loginViewModel for as long as the view lives.
            lifecycleOwner = viewLifecycleOwner
            viewmodel = loginViewModel
        }
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        deviceId = Settings.Secure.getString(activity?.contentResolver, Settings.Secure.ANDROID_ID)
        // Starts disabled; only the text validators enable it, once both fields pass.
        binding.btnLogin.disable()
        addListeners()
        addFacebookLoginObserver()
        addGoogleLoginObserver()
    }

    private fun addFacebookLoginObserver() {
        // Only the email permission is requested, and the button is attached to this fragment.
        binding.fbLoginButton.setPermissions(listOf("email"))
        binding.fbLoginButton.fragment = this
        binding.fbLoginButton.registerCallback(callbackManager, object : FacebookCallback<LoginResult> {
            override fun onSuccess(loginResult: LoginResult) {
                // A successful login hands its access token to performFbLogin, which forwards it
                // with deviceId to SocialViewModel.
                performFbLogin(loginResult.accessToken.token)
            }

            override fun onCancel() {
                Timber.d("User cancelled fb login")
            }

            override fun onError(error: FacebookException) {
                // Shows the error's localized message, or a fixed text when that message is null.
                Toast.makeText(
                    context,
                    error.localizedMessage ?: "Facebook login error",
                    Toast.LENGTH_SHORT
                ).show()
            }
        })
    }

    /**
     * Builds the Google sign-in client used by openGoogleLogin
     */
    private fun addGoogleLoginObserver() {
        // Requests the email and an ID token; handleGoogleSignInResult later sends that ID token
        // to the server.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail()
            .requestIdToken("YOUR_GOOGLE_WEB_CLIENT_ID.apps.googleusercontent.com")
            .build()

        mGoogleSignInClient = GoogleSignIn.getClient(requireActivity(), gso)
    }

    private fun performFbLogin(accessToken: String) {
        socialViewModel.sendFacebookTokenToServer(deviceId, accessToken)
    }

    /**
     * Runs after every edit of the email field and stores response.data from validate, not the raw
     * text. A result that is neither Success nor Error leaves both the button and the stored email
     * unchanged.
     */
    private fun validateEmail(value: String) {
        val response = validate(value, FORM_FIELDS.EMAIL)

        if (response is ValidateResponse.Success) {
            loginViewModel.setEmail(response.data)
            // Enabling needs a stored value for the other field and that field's current text to
            // be valid; an invalid edit disables the button but doesn't clear the stored value.
            if (loginViewModel.password.value != null &&
                validate(binding.etPassword.text.toString(), FORM_FIELDS.PASSWORD) is ValidateResponse.Success)
                binding.btnLogin.enable()
        } else {
            if (response is ValidateResponse.Error)
                binding.btnLogin.disable()
        }
    }

    /**
     * Works like validateEmail with the fields swapped: a valid password is stored, and the button
     * is enabled only when an email has been stored and the email field's current text also
     * validates.
     */
    private fun validatePassword(value: String) {
        val response = validate(value, FORM_FIELDS.PASSWORD)

        if (response is ValidateResponse.Success) {
            loginViewModel.setPassword(response.data)
            if (loginViewModel.email.value != null &&
                validate(binding.etEmail.text.toString(), FORM_FIELDS.EMAIL) is ValidateResponse.Success)
                binding.btnLogin.enable()
        } else {
            if (response is ValidateResponse.Error)
                binding.btnLogin.disable()
        }
    }

    /**
     * Reads ANDROID_ID again through the context's resolver and starts the request. The dialog
     * shown here is hidden in handleLoginResponse when the response event arrives.
     */
    private fun loginUser() {
        val deviceId = Settings.Secure.getString(requireContext().contentResolver, Settings.Secure.ANDROID_ID)
        loginViewModel.login(deviceId)
        showProgressDialog()
    }

    private fun addListeners() {
        // A social button press comes back here as an event, and the handler runs only when
        // getContentIfNotHandledOrReturnNull returns content.
        loginViewModel.socialButtonPressed.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { loginType ->
                openSocialLogin(loginType)
            }
        })

        // Email/password results and social results (observed below) share handleLoginResponse.
        loginViewModel.loginResponse.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { response ->
                handleLoginResponse(response)
            }
        })

        socialViewModel.socialEvent.observe(viewLifecycleOwner, { event ->
            event.getContentIfNotHandledOrReturnNull()?.let { response ->
                handleLoginResponse(response)
            }
        })

        binding.signUp.setOnClickListener {
            findNavController().navigate(R.id.action_navigate_register_graph)
        }

        binding.forgotPasswordBtn.setOnClickListener {
            findNavController().navigate(NavGraphAppDirections.actionGlobalForgotPassword())
        }

        binding.registerFacebookBtn.setOnClickListener {
            loginViewModel.onSocialButtonPressed(LoginViewModel.LoginType.FACEBOOK)
        }

        binding.registerGoogleBtn.setOnClickListener {
            loginViewModel.onSocialButtonPressed(LoginViewModel.LoginType.GOOGLE)
        }

        binding.etEmail.afterTextChanged(::validateEmail)
        binding.etPassword.afterTextChanged(::validatePassword)
        binding.btnLogin.setOnClickListener { loginUser() }
    }

    private fun openSocialLogin(type: LoginViewModel.LoginType) {
        when (type) {
            LoginViewModel.LoginType.FACEBOOK -> openFacebookLogin()
            LoginViewModel.LoginType.GOOGLE -> openGoogleLogin()
            else -> { }
        }
    }

    /**
     * A Facebook token the SDK already holds goes straight to the server. Otherwise the SDK's
     * button is clicked in code, which starts its login and ends in the callback registered in
     * addFacebookLoginObserver.
     */
    private fun openFacebookLogin() {
        val isLoggedIn = AccessToken.getCurrentAccessToken() != null
        if (isLoggedIn) {
            socialViewModel.sendFacebookTokenToServer(deviceId, AccessToken.getCurrentAccessToken()!!.token)
        } else {
            binding.fbLoginButton.performClick()
        }
    }

    private fun openGoogleLogin() {
        // Started from the host activity with GOOGLE_SIGN_IN_REQUEST_CODE, the code
        // onActivityResult matches on.
        val signInIntent: Intent = mGoogleSignInClient.signInIntent
        GOOGLE_SIGN_IN_REQUEST_CODE.let { activity?.startActivityForResult(signInIntent, it) }
    }

    /**
     * Processes the login response
     */
    private fun handleLoginResponse(state: ResultWrapper<AuthResponse>) {
        // Hidden on every outcome, before the result is examined.
        hideProgressDialog()

        when (state) {
            is ResultWrapper.Success -> {
                // On success only the analytics user id is set here, from the user's _id in the
                // response.
                analyticsManager.setUserId(state.value.user._id)
            }
            is ResultWrapper.GenericError -> showToast("${state.error?.message}")
            is ResultWrapper.NetworkError -> showToast(requireContext().getString(R.string.network_error))
        }
    }

    /**
     * Results are split by request code: the Google code is handled here, and every other code
     * goes to the Facebook CallbackManager, which drives the FacebookCallback registered earlier.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Result returned from launching the Intent from GoogleSignInClient.getSignInIntent(...);
        if (requestCode == GOOGLE_SIGN_IN_REQUEST_CODE) {
            val task = GoogleSignIn.getSignedInAccountFromIntent(data)
            handleGoogleSignInResult(task)
        } else {
            callbackManager.onActivityResult(requestCode, resultCode, data)
        }
        // The superclass receives every result after the routing above.
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun handleGoogleSignInResult(completedTask: Task<GoogleSignInAccount>) {
        try {
            // Passing ApiException's class makes a failed sign-in throw ApiException, which is
            // caught below. A null account or ID token sends nothing.
            val account = completedTask.getResult(ApiException::class.java)
            val idToken = account?.idToken
            idToken?.let { socialViewModel.sendGoogleTokenToServer(deviceId, it) }
        } catch (e: ApiException) {
            Timber.d("signInResult:failed code=" + e.statusCode)
        }
    }
}

/**
 * onActivityResult compares incoming request codes against this private constant.
 */
private const val GOOGLE_SIGN_IN_REQUEST_CODE = 123


const val RC_GOOGLE_SIGN_IN = 123
