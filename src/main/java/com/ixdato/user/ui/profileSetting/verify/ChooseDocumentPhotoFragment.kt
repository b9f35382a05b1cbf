/*
 * Lets the user photograph or pick a document image, preview it, upload it and then submit it for
 * profile verification. The value in photoPath drives the preview and the button label, and the
 * submit button turns that path into an image file that VerifyProfileViewModel uploads. An
 * observer on uploadWrapper takes the returned URL, stores it with setProfileImage, clears the
 * upload state and photoPath, and calls submitDocuments with the documentType navigation argument.
 * A second observer handles the submission result, opening the verify account dialog on success or
 * showing a toast on failure.
 */
package com.ixdato.user.ui.profileSetting.verify

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.ui.setupWithNavController
import com.ixdato.R
import com.ixdato.base.BaseMultimediaFragment
import com.ixdato.databinding.FragmentChooseDocumentPhotoBinding
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.SelectedFile
import com.ixdato.util.ResultWrapper
import com.ixdato.util.UploadWrapper
import com.ixdato.util.getMultimediaFromUri
import com.ixdato.util.showToast
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber
import unnamed.hide
import unnamed.show

@AndroidEntryPoint
class ChooseDocumentPhotoFragment : Hilt_ChooseDocumentPhotoFragment(), BaseMultimediaFragment.PermissionListener {


    /**
     * Assigned in onCreateView, so any access before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: FragmentChooseDocumentPhotoBinding
    /**
     * viewModels() scopes this view model to the fragment, so upload and submission state last as
     * long as the fragment does.
     */
    private val verifyProfileViewModel: VerifyProfileViewModel by viewModels()
    val args: ChooseDocumentPhotoFragmentArgs by navArgs()


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentChooseDocumentPhotoBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbarChooseDocumentPhoto.setupWithNavController(findNavController())


        // If photoPath already holds a value when the view is built, the preview and the "Retake
        // Photo" label are restored.
        photoPath?.let { photoPath ->
            binding.btnTakePhoto.text = "Retake Photo"
            binding.ivShowSelectedDocumentFront.setImageURI(Uri.parse(photoPath))
        }

        binding.btnTakePhoto.setOnClickListener {
            showPictureOptionsDialog()
        }


        // Tying the observer to viewLifecycleOwner stops updates once the view is destroyed.
        verifyProfileViewModel.uploadWrapper.observe(viewLifecycleOwner) {
            when (it) {
                is UploadWrapper.Progress -> {

                }
                is UploadWrapper.Success -> {
                    binding.pbUploadDocument.hide()
                    // Submission only goes ahead when the upload returns a non-null URL. A Success
                    // without a URL just hides the progress bar.
                    it.value.url?.let { url ->
                        verifyProfileViewModel.setProfileImage(profileImage = url)
                        verifyProfileViewModel.resetUploadResponse()
                        // Clearing photoPath makes the submit button do nothing until a new photo
                        // is chosen, so the same file is not uploaded twice.
                        photoPath = null
                        verifyProfileViewModel.submitDocuments(args.documentType)
                    }

                }
                is UploadWrapper.Error -> {
                    Timber.d("inside error")
                    binding.pbUploadDocument.hide()
                    verifyProfileViewModel.resetUploadResponse()
                    showToast("Upload failed")
                }
                else -> {

                }
            }
        }


        binding.btnSubmitPhoto.setOnClickListener {
            // A tap with no chosen photo is ignored. The progress bar shown here is hidden by the
            // Success or Error branch of the upload observer.
            if (photoPath != null) {
                binding.pbUploadDocument.show()
                val selectedImage = requireContext().getMultimediaFromUri(
                    Uri.parse(photoPath),
                    MultiMediaType.IMAGE
                )
                verifyProfileViewModel.uploadDocument(selectedImage)
            }
        }



        // Each event is read through getContentIfNotHandledOrReturnNull, and the block runs only
        // when that call returns non-null.
        verifyProfileViewModel.verifyProfileResponse.observe(viewLifecycleOwner) { event ->
            val subscription = event.getContentIfNotHandledOrReturnNull()
            subscription?.let {
                // The progress bar is hidden for every delivered result before the outcome is
                // checked.
                binding.pbUploadDocument.hide()
                when (it) {
                    is ResultWrapper.Success -> {
                        findNavController().navigate(R.id.action_show_verify_account_dialog)
                    }
                    is ResultWrapper.GenericError -> {
                        showToast("Error" + it.error?.message)
                    }
                    is ResultWrapper.NetworkError -> {
                        showToast("Network error")
                    }
                }
            }

        }


    }

    override fun onCameraPermissionGranted() {

    }

    override fun onRecordAudioPermissionGranted() {
    }


    /**
     * Along with the preview, this also reveals the submit button, which the restore in
     * onViewCreated leaves as it was.
     */
    override fun onMultimediaSelected(selectedFiles: List<SelectedFile>) {
        photoPath?.let { photoPath ->
            binding.btnTakePhoto.text = "Retake Photo"
            binding.btnSubmitPhoto.show()
            binding.ivShowSelectedDocumentFront.setImageURI(Uri.parse(photoPath))
        }

    }


}
