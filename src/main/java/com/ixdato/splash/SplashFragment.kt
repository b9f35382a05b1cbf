/*
 * Shows the splash layout and keeps SplashViewModel's auth LiveData observed for as long as the
 * view exists. The observer does nothing, because reacting to the session happens elsewhere.
 */
package com.ixdato.splash

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import com.ixdato.databinding.FragmentSplashBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * Start destination of the root graph: shows the splash screen while the stored session loads.
 * MainActivity picks the auth, main or complete-profile graph from the same session, so this
 * screen does not navigate itself.
 */
@AndroidEntryPoint
class SplashFragment : Hilt_SplashFragment() {

    /**
     * Created lazily through the default factory, which the Hilt base class routes through the
     * Hilt factory.
     */
    private val splashViewModel: SplashViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        return FragmentSplashBinding.inflate(inflater, container, false).root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observing keeps the session flows active until MainActivity moves on
        splashViewModel.auth.observe(viewLifecycleOwner) {}
    }
}
