/*
 * Welcome screen that requests fullscreen system UI, clears the analytics user ID, and sends the
 * user to login or to registration. The analytics manager is injected by Hilt, and the binding is
 * created in onCreateView before onViewCreated uses it.
 */
package com.ixdato.auth.ui.welcome

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import com.ixdato.R
import com.ixdato.databinding.FragmentWelcomeBinding
import com.ixdato.util.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {
    /**
     * Hilt injects this field when the fragment attaches, so it is ready by onViewCreated.
     */
    @Inject
    lateinit var analyticsManager: AnalyticsManager

    private lateinit var binding: FragmentWelcomeBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentWelcomeBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The root is looked up by ID. Setting the fullscreen flag on it asks the system to hide
        // the status bar while this view is shown.
        view.findViewById<ConstraintLayout>(R.id.welcomeLayout).systemUiVisibility = View.SYSTEM_UI_FLAG_FULLSCREEN

        // Runs each time the view is created, so returning to this screen passes null to setUserId
        // again.
        analyticsManager.setUserId(null)

        binding.btnLogin.setOnClickListener {
            findNavController().navigate(R.id.action_navigate_login)
        }

        binding.btnWelcome.setOnClickListener {
            findNavController().navigate(R.id.action_navigate_register_from_welcome)
        }
    }
}
