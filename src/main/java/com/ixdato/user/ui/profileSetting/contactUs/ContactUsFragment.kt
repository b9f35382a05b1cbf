/*
 * Shows a contact-us screen that sends the typed message, first uploading an attached screenshot
 * if photoPath is set. Tapping send shows a progress dialog and either calls contactUs directly or
 * starts uploadDocument. The uploadResponse observer sends the message once the upload succeeds.
 * The contactUsResponse observer hides the dialog, shows a toast and closes the screen on success.
 */
package com.ixdato.user.ui.profileSetting.contactUs

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.setupWithNavController
import com.ixdato.base.BaseMultimediaFragment
import com.ixdato.databinding.FragmentContactUsBinding
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.SelectedFile
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper
import com.ixdato.util.getMultimediaFromUri
import com.ixdato.util.hideProgressDialog
import com.ixdato.util.loadImageUri
import com.ixdato.util.showProgressDialog
import com.ixdato.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class ContactUsFragment : Hilt_ContactUsFragment(), BaseMultimediaFragment.PermissionListener {

    /**
     * Assigned in onCreateView; reading it earlier throws because it is lateinit.
     */
    private lateinit var binding: FragmentContactUsBinding

    private val contactUsViewModel: ContactUsViewModel by viewModels()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentContactUsBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarContactUs.setupWithNavController(findNavController())
        binding.btnAddScreenshot.setOnClickListener {
            showPictureOptionsDialog()
        }
        binding.btnContactUs.setOnClickListener {
            // The dialog stays up across the upload and is hidden only by an upload error or by
            // any contactUs result.
            showProgressDialog()
            // With no attachment, the message is sent at once with a null second argument.
            if (photoPath == null) {
                contactUsViewModel.contactUs(binding.etContactUs.text.toString(), null)
            } else {
                // Upload the attached screenshot first; the message is sent once the upload succeeds
                val multimedia =
                    requireContext().getMultimediaFromUri(Uri.parse(photoPath)!!, MultiMediaType.IMAGE)
                contactUsViewModel.uploadDocument(multimedia)
            }
        }
        contactUsViewModel.uploadResponse.observe(viewLifecycleOwner) {
            // Only a non-null result from getContentIfNotHandledOrReturnNull is acted on, so a
            // null skips the whole block.
            it.getContentIfNotHandledOrReturnNull()?.let {
                when (it) {
                    is UploadWrapper.Error -> {
                        Timber.d("inside error")
                        hideProgressDialog()
                        showToast("Error")
                    }
                    is UploadWrapper.Progress -> {

                    }

                    is UploadWrapper.Success -> {
                        // The !! throws if the upload result carries no url.
                        contactUsViewModel.setProfileImage(it.value.url!!)
                        // Clearing photoPath makes a later tap send without uploading the same
                        // image again.
                        photoPath = null
                        // The message text is read when the upload finishes, not when send was
                        // tapped.
                        contactUsViewModel.contactUs(binding.etContactUs.text.toString(), it.value)
                    }
                }
            }
        }
        contactUsViewModel.contactUsResponse.observe(viewLifecycleOwner) {
            it.getContentIfNotHandledOrReturnNull()?.let {
                // Hidden before branching, so every result variant dismisses the dialog.
                hideProgressDialog()
                when (it) {
                    is ResultWrapper.GenericError -> {
                        showToast(it.error?.message ?: "Error")
                    }

                    ResultWrapper.NetworkError -> {
                        showToast("Error")
                    }

                    is ResultWrapper.Success -> {
                        showToast(it.value.message)
                        // Only success leaves the screen; on errors the text stays so the user can
                        // retry.
                        findNavController().popBackStack()
                    }
                }
            }
        }
    }

    override fun onCameraPermissionGranted() {

    }

    override fun onRecordAudioPermissionGranted() {
        TODO("Not yet implemented")
    }

    override fun onMultimediaSelected(selectedFiles: List<SelectedFile>) {
        // Only the first selected file is previewed, and this does not set photoPath.
        selectedFiles.firstOrNull()?.let { file ->
            binding.ivShowScreenShot.loadImageUri(uri = Uri.parse(file.uri))
        }
    }
}
