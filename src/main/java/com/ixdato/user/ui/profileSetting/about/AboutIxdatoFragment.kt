package com.ixdato.user.ui.profileSetting.about

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.NavGraphAppDirections
import com.ixdato.R
import com.ixdato.databinding.FragmentAboutIxdatoBinding
import java.util.Calendar

class AboutIxdatoFragment : Fragment() {

    /**
     * This field is assigned in onCreateView, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentAboutIxdatoBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentAboutIxdatoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Links the toolbar's navigation button and title to the fragment's NavController.
        binding.toolbarAbout.setupWithNavController(findNavController())

        // Open each about link in the in-app web view
        with(binding) {
            // The with block returns this list, so the forEach below iterates over exactly these
            // seven views.
            listOf(
                btntermsAndCondition,
                btnPrivacyPolicy,
                websiteTxtView,
                btnInstagram,
                btnFacebook,
                btnTwitter,
                btnLinkedin
            )
        }.forEach {
            // The link is looked up once, while listeners are being set up, and the click lambda
            // captures the result.
            val link = getAboutLinkFromView(it)
            it.setOnClickListener {
                // Passes the resolved link's linkName and link to the global web view action.
                findNavController().navigate(NavGraphAppDirections.actionGlobalShowWebview(link.linkName, link.link))
            }
        }

        updateUI()
    }


    @SuppressLint("StringFormatInvalid")
    private fun updateUI(){
        // The app name comes from the application label that the package manager loads, not from a
        // string resource.
        binding.tvAppName.text = requireContext().applicationInfo
                .loadLabel(requireContext().packageManager)
                .toString()
        // The version is a fixed literal that is formatted into the string resource, not read from
        // package info.
        binding.tvAppVersion.text = getString(R.string.app_version, "2.2.10")
        // The year is taken from Calendar.getInstance(), so it follows the device clock and
        // default time zone.
        binding.tvAppCopyright.text = getString(R.string.app_copyright, Calendar.getInstance().get(Calendar.YEAR))
    }

    /**
     * Views are compared with equality against the binding's fields. Any view that matches none of
     * them falls back to WEBSITE, although each of the seven views registered above has its own
     * branch.
     */
    private fun getAboutLinkFromView(view: View): AboutLink {
        return when {
            view == binding.btntermsAndCondition -> AboutLink.TERMS_N_CONDITIONS
            view == binding.btnPrivacyPolicy -> AboutLink.PRIVACY_POLICY
            view == binding.websiteTxtView -> AboutLink.WEBSITE
            view == binding.btnInstagram -> AboutLink.INSTAGRAM
            view == binding.btnFacebook -> AboutLink.FACEBOOK
            view == binding.btnTwitter -> AboutLink.TWITTER
            view == binding.btnLinkedin -> AboutLink.LINKEDIN
            else -> AboutLink.WEBSITE
        }
    }
}
