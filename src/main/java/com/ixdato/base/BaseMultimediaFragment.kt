/*
 * Lets subclasses pick or capture images and videos and ask for audio permission, then hands the
 * results back through PermissionListener callbacks. Each public entry point sets
 * multimediaOperation and checks runtime permissions, using a different set below Android 10. It
 * then either starts the capture at once or launches the multi-permission request, whose callback
 * replays the stored operation. A capture first creates a file and keeps its path in photoPath or
 * videoPath, which survive recreation through the saved state, so the later result callback can
 * report that path. Every launcher is registered as a property initializer, so registration
 * happens before the fragment is created, as the Activity Result API requires.
 */
package com.ixdato.base

import android.Manifest.permission.CAMERA
import android.Manifest.permission.READ_EXTERNAL_STORAGE
import android.Manifest.permission.READ_MEDIA_IMAGES
import android.Manifest.permission.READ_MEDIA_VIDEO
import android.Manifest.permission.RECORD_AUDIO
import android.Manifest.permission.WRITE_EXTERNAL_STORAGE
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import com.ixdato.multimedia.CaptureVideoContract
import com.ixdato.multimedia.GetVideoContract
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.SelectedFile
import com.ixdato.multimedia.ui.MultimediaOperation
import com.ixdato.multimedia.ui.MultimediaOption
import com.ixdato.util.createImageFile
import com.ixdato.util.createVideoFile
import com.ixdato.util.isPermissionGranted
import com.ixdato.util.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.ixdato.R
import timber.log.Timber

/**
 * BaseMultimediaFragment extending Fragment and has content media to show and handle
 */
open class BaseMultimediaFragment : Fragment() {
    /**
     * Set in onAttach to the fragment itself. Every result callback reports through it with a safe
     * call, so while it is null the results are dropped.
     */
    var listener: PermissionListener? = null
    var photoPath: String? = null
    var videoPath: String? = null
    /**
     * The operation waiting on a permission result. The request callback reads this field, not a
     * parameter, to decide what to start once every permission comes back granted.
     */
    var multimediaOperation: MultimediaOperation? = null

    /**
     * Callbacks the concrete fragment must implement. onAttach throws if it does not.
     */
    interface PermissionListener {
        fun onCameraPermissionGranted()
        fun onRecordAudioPermissionGranted()
        fun onMultimediaSelected(selectedFiles: List<SelectedFile>)
    }

    /**
     * Fails at attach time with ClassCastException unless the subclass implements
     * PermissionListener, then wires the fragment as its own listener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (this !is PermissionListener)
            throw ClassCastException("$this must implement MyInterface ")
        listener = this
    }

    /**
     * Restores the capture paths after recreation, so a camera result that arrives in the new
     * instance can still be reported. The current field value is the fallback when a key is
     * missing.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState != null) {
            photoPath = savedInstanceState.getString("photo_path", photoPath)
            videoPath = savedInstanceState.getString("video_path", videoPath)
        }
    }

    /**
     * Uses the same keys that onCreate reads. A null path is stored as null and restores as null.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("photo_path", photoPath)
        outState.putString("video_path", videoPath)
    }

    /**
     * Receives a map from permission name to granted flag. For example, a request for CAMERA,
     * WRITE_EXTERNAL_STORAGE and READ_EXTERNAL_STORAGE with only CAMERA granted gives 1 granted of
     * 3. The else branch then runs and, because two were denied, shows the settings dialog.
     */
    private val requestMultiplePermissionsLauncher =
        registerForActivityResult(
            ActivityResultContracts.RequestMultiplePermissions()
        ) { permissions ->
            val permissionGranted = permissions.filter {
                it.value
            }
            val permissionDenied = permissions.filter {
                !it.value
            }
            // The stored operation runs only when every requested permission was granted. An empty
            // result map does not pass this check.
            if (permissions.isNotEmpty() && permissionGranted.size == permissions.size) {
                // The capture operations start their camera flow directly. RECORD_AUDIO only
                // notifies the listener and leaves the next step to it.
                when (multimediaOperation) {
                    MultimediaOperation.CAPTURE_IMAGE -> {
                        capturePicture()
                    }
                    MultimediaOperation.CAPTURE_VIDEO -> {
                        captureVideo()
                    }
                    MultimediaOperation.RECORD_AUDIO -> {
                        listener?.onRecordAudioPermissionGranted()
                    }
                    else -> {
                        Timber.d("Unexpected media permission asked")
                    }
                }
            } else {
                // An empty result map also reaches this branch, but with nothing denied no dialog
                // is shown.
                if (permissionDenied.isNotEmpty()) {
                    showPermissionRequiredAlertDialog()
                }
            }
        }

    /**
     * Confirm opens the system application-details screen for the package named in the URI, where
     * permissions can be granted by hand. Cancel only dismisses the dialog.
     */
    private fun showPermissionRequiredAlertDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .apply {
                setTitle("Permission is required")
                setMessage("Please give us appropriate permission, Without the permission you cannot select your photos and medias")
                setNegativeButton("Cancel") { dialog, which ->
                    dialog.dismiss()
                }
                setPositiveButton("Confirm") { dialog, which ->
                    startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.parse("package:com.ixdato.app")))
                }
                show()
            }
    }

    /**
     * get image from gallery or files
     *
     */
    private val getImage = registerForActivityResult(ActivityResultContracts.GetContent()) {
        // A null URI means nothing was picked, so nothing is reported. A pick overwrites
        // photoPath, replacing any earlier capture path.
        if (it != null) {
            photoPath = it.toString()
            listener?.onMultimediaSelected(
                listOf(SelectedFile(id = Math.random().toString(), type = MultiMediaType.IMAGE, uri = it.toString())),
            )
        }
    }

    /**
     * getting images
     *
     */
    private val getImages = registerForActivityResult(ActivityResultContracts.GetMultipleContents()) {
        // An empty list still reaches the listener as an empty selection. Each entry gets a random
        // double, turned into a string, as its id, so ids differ between calls.
        if (it != null)
            listener?.onMultimediaSelected(it.map { uri -> SelectedFile(id = Math.random().toString(), type = MultiMediaType.IMAGE, uri = uri.toString()) })
    }

    /**
     * take a picture with the camera
     *
     */
    private val capturePicture =
        registerForActivityResult(ActivityResultContracts.TakePicture()) {
            // photoPath is saved in the instance state so it survives process recreation. If it is
            // null when the result arrives, the capture is silently dropped.
            if (it && photoPath != null) {
                listener?.onMultimediaSelected(listOf(SelectedFile(id = Math.random().toString(), type = MultiMediaType.IMAGE, uri = photoPath!!)))
            }
        }

    /**
     * Launched with true for SELECT_VIDEOS and false for SELECT_VIDEO. A null result is ignored,
     * and each returned URI becomes a VIDEO entry.
     */
    private val getVideos =
        registerForActivityResult(GetVideoContract()) {
            if (it != null)
                listener?.onMultimediaSelected(it.map { uri -> SelectedFile(id = Math.random().toString(), type = MultiMediaType.VIDEO, uri = uri.toString()) })
        }

    private val captureVideo =
        registerForActivityResult(CaptureVideoContract()) { uri ->
            if (uri != null && videoPath != null) {
                listener?.onMultimediaSelected(listOf(SelectedFile(id = Math.random().toString(), type = MultiMediaType.VIDEO, uri = videoPath!!)))
            }
        }

    /**
     * Capturing goes through the permission check first, which stores the operation for the
     * request callback. Picking from the gallery launches at once with no permission check.
     */
    fun showPictureOptionsDialog() {
        val options = arrayListOf(
            MultimediaOption(
                multimediaOperation = MultimediaOperation.SELECT_IMAGE,
                icon = R.drawable.ic_gallery,
                title = getString(R.string.action_choose_image_from_gallery)
            ),
            MultimediaOption(
                multimediaOperation = MultimediaOperation.CAPTURE_IMAGE,
                icon = R.drawable.ic_camera,
                title = getString(R.string.action_choose_image_from_camera)
            )
        )
        BaseAlertDialog(requireContext()).showAlertDialogForMultimedia(options, object : BaseAlertDialog.MultimediaDialogListener {
            override fun onMultiDialogClicked(multimediaOption: MultimediaOption) {
                when (multimediaOption.multimediaOperation) {
                    MultimediaOperation.CAPTURE_IMAGE -> {
                        checkPermissionForCameraAndStorage(multimediaOption.multimediaOperation)
                    }
                    MultimediaOperation.SELECT_IMAGE -> {
                        getImage.launch("image/*")
                    }
                    MultimediaOperation.SELECT_IMAGES -> {
                        getImages.launch("image/*")
                    }
                    else -> {
                        Timber.d("inside not possible to do anything")
                    }
                }
            }
        })
    }

    /**
     * Let subclasses start a pick without the chooser dialog. Results still arrive through the
     * listener.
     */
    fun getGetImage(): ActivityResultLauncher<String> = getImage

    fun getGetImages(): ActivityResultLauncher<String> = getImages

    /**
     * Same flow as the picture chooser: capture is gated by permissions, while gallery selection
     * launches directly with a Boolean flag.
     */
    fun showVideoOptionsDialog() {
        val options = arrayListOf(
            MultimediaOption(
                multimediaOperation = MultimediaOperation.SELECT_VIDEOS,
                icon = R.drawable.ic_gallery,
                title = getString(R.string.action_choose_video_from_gallery)
            ),
            MultimediaOption(
                multimediaOperation = MultimediaOperation.CAPTURE_VIDEO,
                icon = R.drawable.ic_video,
                title = getString(R.string.action_choose_video_from_camera)
            )
        )
        BaseAlertDialog(requireContext()).showAlertDialogForMultimedia(options, object : BaseAlertDialog.MultimediaDialogListener {
            override fun onMultiDialogClicked(multimediaOption: MultimediaOption) {
                when (multimediaOption.multimediaOperation) {
                    MultimediaOperation.CAPTURE_VIDEO -> {
                        checkPermissionForCameraAndStorage(multimediaOption.multimediaOperation)
                    }
                    MultimediaOperation.SELECT_VIDEOS -> {
                        getVideos.launch(true)
                    }
                    MultimediaOperation.SELECT_VIDEO -> {
                        getVideos.launch(false)
                    }
                    else -> {
                        Timber.d("Unexpected media selected")
                    }
                }
            }
        })
    }

    /**
     * Checks or requests the permissions needed to record audio
     *
     */
    fun checkPermissionForAudio() {
        // Stored before any check so that, if a request is launched, its callback knows to call
        // onRecordAudioPermissionGranted.
        multimediaOperation = MultimediaOperation.RECORD_AUDIO
        // Below Android 10, storage read and write are required along with audio. From Android 10
        // on, only RECORD_AUDIO is checked and requested.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (isPermissionGranted(WRITE_EXTERNAL_STORAGE) &&
                isPermissionGranted(READ_EXTERNAL_STORAGE) &&
                isPermissionGranted(RECORD_AUDIO)
            ) {
                listener?.onRecordAudioPermissionGranted()
            } else {
                // The dialog replaces the system request only when the rationale flag is true for
                // all three permissions. If any one is false, the request is launched instead.
                if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE) &&
                    shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE) &&
                    shouldShowRequestPermissionRationale(RECORD_AUDIO)
                ) {
                    showToast("Permission is required for external storage and audio")
                    showPermissionRequiredAlertDialog()
                } else {
                    requestMultiplePermissionsLauncher.launch(arrayOf(WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE, RECORD_AUDIO))
                }
            }
        } else {
            if (isPermissionGranted(RECORD_AUDIO)) {
                listener?.onRecordAudioPermissionGranted()
            } else {
                if (shouldShowRequestPermissionRationale(RECORD_AUDIO)) {
                    showToast("Permission is required for audio")
                    showPermissionRequiredAlertDialog()
                } else {
                    requestMultiplePermissionsLauncher.launch(arrayOf(RECORD_AUDIO))
                }
            }
        }
    }

    /**
     * Checks or requests camera and media permissions, then starts the capture
     *
     * @param multimediaOperation the capture to start once permitted
     */
    fun checkPermissionForCameraAndStorage(multimediaOperation: MultimediaOperation) {
        // Stored before the checks because the permission callback reads the field, not this
        // parameter.
        this.multimediaOperation = multimediaOperation
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            if (ContextCompat.checkSelfPermission(requireContext(), WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), CAMERA) == PackageManager.PERMISSION_GRANTED
            ) {
                // With all three granted, the capture starts at once. Any other operation is only
                // logged.
                when (multimediaOperation) {
                    MultimediaOperation.CAPTURE_IMAGE -> {
                        capturePicture()
                    }
                    MultimediaOperation.CAPTURE_VIDEO -> {
                        captureVideo()
                    }
                    else -> {
                        Timber.d("Unexpected media selected")
                    }
                }
            } else {
                // As with audio, the dialog is shown only when every rationale flag is true.
                // Otherwise all three permissions are requested together.
                if (shouldShowRequestPermissionRationale(WRITE_EXTERNAL_STORAGE) &&
                    shouldShowRequestPermissionRationale(CAMERA) &&
                    shouldShowRequestPermissionRationale(READ_EXTERNAL_STORAGE)
                ) {
                    showPermissionRequiredAlertDialog()
                } else {
                    requestMultiplePermissionsLauncher.launch(arrayOf(CAMERA, WRITE_EXTERNAL_STORAGE, READ_EXTERNAL_STORAGE))
                }
            }
        } else {
            // From Android 10 on, the check covers READ_MEDIA_VIDEO, READ_MEDIA_IMAGES and CAMERA.
            if (ContextCompat.checkSelfPermission(requireContext(), READ_MEDIA_VIDEO) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), READ_MEDIA_IMAGES) == PackageManager.PERMISSION_GRANTED &&
                ContextCompat.checkSelfPermission(requireContext(), CAMERA) == PackageManager.PERMISSION_GRANTED
            ) {
                when (multimediaOperation) {
                    MultimediaOperation.CAPTURE_IMAGE -> {
                        capturePicture()
                    }
                    MultimediaOperation.CAPTURE_VIDEO -> {
                        captureVideo()
                    }
                    else -> {
                        Timber.d("Unexpected media selected")
                    }
                }
            } else {
                if (shouldShowRequestPermissionRationale(READ_MEDIA_IMAGES) &&
                    shouldShowRequestPermissionRationale(CAMERA) &&
                    shouldShowRequestPermissionRationale(READ_MEDIA_VIDEO)
                ) {
                    showPermissionRequiredAlertDialog()
                } else {
                    // Only CAMERA is requested here, and the callback judges success only on the
                    // permissions in this request.
                    requestMultiplePermissionsLauncher.launch(arrayOf(CAMERA))
                }
            }
        }
    }

    /**
     * Creates an image file and launches the camera to fill it
     *
     */
    private fun capturePicture() {
        val file = requireContext().createImageFile()
        val uri = FileProvider.getUriForFile(requireContext(), "com.ixdato.app.provider", file)

        photoPath = "file://" + file.absolutePath

        capturePicture.launch(uri)
    }

    /**
     * Creates a video file and launches the camera to record into it
     *
     */
    private fun captureVideo() {
        val file = requireContext().createVideoFile()
        Timber.d("inside created image file and this is file")
        val uri = FileProvider.getUriForFile(requireContext(), "com.ixdato.app.provider", file)
        videoPath = "file://" + file.absolutePath
        captureVideo.launch(uri)
    }
}
