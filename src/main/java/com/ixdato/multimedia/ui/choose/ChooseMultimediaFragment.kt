/*
 * Lets the user pick images or videos from device folders, or take a new photo or video, then
 * hands the choice to the shared view model and navigates on. onViewCreated and the adapter's
 * camera callbacks all enter through checkNecessaryPermission, which either calls setUpGalleryView
 * directly or asks for storage or media permissions first, and those results lead back to
 * setUpGalleryView. setUpGalleryView reads the isCameraSelected and isVideoSelected flags: with
 * neither set it builds the folder spinner and media grid, otherwise it checks the camera
 * permission and starts a capture. Each capture first creates a file and keeps its uri and path in
 * fields that the matching result callback reads.
 */
package com.ixdato.multimedia.ui.choose

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdato.R
import com.ixdato.databinding.FragmentChooseMultimediaBinding
import com.ixdato.multimedia.CaptureVideoContract
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.data.AvailableMedia
import com.ixdato.multimedia.data.AvailableMediaType
import com.ixdato.multimedia.data.FolderName
import com.ixdato.util.SpacesItemDecoration
import com.ixdato.util.createImageFile
import com.ixdato.util.createVideoFile
import com.ixdato.util.showToast
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ChooseMultimediaFragment : Hilt_ChooseMultimediaFragment() {
    /**
     * Assigned in onCreateView, so any use before the view exists throws.
     */
    lateinit var binding: FragmentChooseMultimediaBinding

    val chooseMediaViewModel: ChooseMultimediaViewModel by viewModels()

    /**
     * Set by the adapter callbacks so the next setUpGalleryView call starts a capture instead of
     * building the gallery; each is cleared only once its capture has been launched.
     */
    var isCameraSelected = false
    var isVideoSelected = false

    /**
     * Filled by capturePicture just before the camera launches and read back in the capturePicture
     * result callback.
     */
    var photoUri: Uri? = null
    var photoPath: String? = null

    var videoUri: Uri? = null
    var videoPath: String? = null

    /**
     * Both callbacks go through checkNecessaryPermission, so storage access is checked before the
     * camera permission is asked for.
     */
    val adapter = ChooseMultimediaAdapter(object : ChooseMultimediaAdapter.ChooseMultimediaListener{
        override fun onCameraSelected() {
            isCameraSelected = true
            checkNecessaryPermission()
        }

        override fun onVideoCameraSelected() {
            isVideoSelected = true
            checkNecessaryPermission()
        }
    })

    /**
     * The camera app writes into the file behind this FileProvider content uri, and the absolute
     * path is kept so the result callback can put it in AvailableMedia.data.
     */
    private fun capturePicture() {
        val file = requireContext().createImageFile()
        photoUri = FileProvider.getUriForFile(
            requireContext(),
            "com.ixdato.app.provider",
            file
        )
        photoPath = file.absolutePath
        capturePicture.launch(photoUri)
    }

    val args by navArgs<ChooseMultimediaFragmentArgs>()

    /**
     * Registered as a property initializer because registerForActivityResult must be called while
     * the fragment is being created. The callback gets true only when the picture was saved.
     */
    private val capturePicture = registerForActivityResult(ActivityResultContracts.TakePicture()) {
        if (it && photoPath != null) {
            // Only contentUri, type and data carry values here; data holds the captured
            // file's absolute path, and the other fields are fixed zero or empty values.
            val selectedImage =
                AvailableMedia(
                    id = 1,
                    displayName = "",
                    mimeType = "",
                    size = 0,
                    bucketId = 0,
                    data = photoPath!!,
                    contentUri = photoUri!!,
                    availableMediaType = AvailableMediaType.IMAGE,
                    cropType = null,
                    file = null
                )
            chooseMediaViewModel.setSelectedMedias(arrayListOf(selectedImage))
            // "POST" and "MESSAGE" go on to the crop screen with the same actionFrom. Any other
            // value returns to the previous screen.
            if (args.actionFrom == "POST" || args.actionFrom == "MESSAGE") {
                findNavController().navigate(ChooseMultimediaFragmentDirections.actionNavigateCropMultimedia(actionFrom = args.actionFrom))
            }else{
                findNavController().popBackStack()
            }
        }
    }

    /**
     * A non-null result from CaptureVideoContract counts as success. The AvailableMedia is filled
     * the same way as for a photo, with the path and uri stored by captureVideo.
     */
    private val captureVideo = registerForActivityResult(CaptureVideoContract()) {
        if (it != null && videoPath != null) {
            val selectedVideo =
                AvailableMedia(
                    id = 1,
                    displayName = "",
                    mimeType = "",
                    size = 0,
                    bucketId = 0,
                    data = videoPath!!,
                    contentUri = videoUri!!,
                    availableMediaType = AvailableMediaType.VIDEO,
                    cropType = null,
                    file = null
                )
            chooseMediaViewModel.setSelectedMedias(arrayListOf(selectedVideo))
            // A captured video always goes to the add-post screen and never through crop, whatever
            // actionFrom is.
            findNavController().navigate(ChooseMultimediaFragmentDirections.actionNavigateAddPostFromChoose())
        }
    }

    /**
     * Mirrors capturePicture: it creates the file, exposes it through the same provider authority,
     * stores the uri and path, then launches.
     */
    private fun captureVideo() {
        val file = requireContext().createVideoFile()
        videoUri = FileProvider.getUriForFile(
            requireContext(),
            "com.ixdato.app.provider",
            file
        )
        videoPath = file.absolutePath
        captureVideo.launch(videoUri)
    }

    /**
     * On grant it re-runs setUpGalleryView, and because the camera or video flag is still set,
     * that call goes straight to the capture.
     */
    private val capturePicturePermissionLauncer = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {
        if (it) {
            setUpGalleryView()
        } else {
            showToast("Grant camera permission")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = FragmentChooseMultimediaBinding.inflate(
            inflater,
            container,
            false
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The permission check runs on every view creation, so the gallery is rebuilt when the
        // user returns to this screen.
        checkNecessaryPermission()

        // Clears the selection the adapter kept from an earlier visit, so Done reflects only what
        // is picked now.
        adapter.selectedMedia.clear()

        binding.btnDone.setOnClickListener {
            // Done does nothing while the selection is empty.
            if (adapter.selectedMedia.size > 0) {
                if (args.mediaType == MultiMediaType.IMAGE) {
                    chooseMediaViewModel.setSelectedMedias(adapter.selectedMedia)
                    if(args.actionFrom == "POST" || args.actionFrom== "MESSAGE" ){
                        findNavController().navigate(ChooseMultimediaFragmentDirections.actionNavigateCropMultimedia(actionFrom = args.actionFrom))
                    }else{
                        findNavController().popBackStack()
                    }
                } else {
                    // For videos a new ArrayList is built from the adapter's selection, while
                    // images pass adapter.selectedMedia itself.
                    val selectedVideo = arrayListOf<AvailableMedia>()
                    selectedVideo.addAll(adapter.selectedMedia)
                    chooseMediaViewModel.setSelectedMedias(selectedVideo)
                    findNavController().navigate(ChooseMultimediaFragmentDirections.actionNavigateAddPostFromChoose())
                }
            }
        }
    }

    private val requestMultiplePermissionsLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        // The result maps each requested permission to whether it was granted. For example
        // {READ_MEDIA_IMAGES=true, READ_MEDIA_VIDEO=false} gives granted.size 1 against it.size 2,
        // so the dialog is shown. An empty result map counts as fully granted.
        val granted = it.entries.filter { it.value }
        val notGranted = it.entries.filter { !it.value }
        if (granted.size == it.size) {
            setUpGalleryView()
        } else if (notGranted.isNotEmpty()) {
            showPermissionRequiredAlertDialog()
        }
    }

    private fun checkNecessaryPermission() {
        if (checkReadWritePermission()) {
            setUpGalleryView()
        } else {
            // The request is split by SDK level: 33 and up asks for READ_MEDIA_IMAGES and
            // READ_MEDIA_VIDEO, below 30 asks for read and write storage, and 30 to 32 asks for
            // read storage only. These tiers match checkReadWritePermission.
            if (Build.VERSION.SDK_INT >= 33) {
                requestMultiplePermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_MEDIA_IMAGES,
                        Manifest.permission.READ_MEDIA_VIDEO
                    )
                )
            } else if (Build.VERSION.SDK_INT < 30) {
                requestMultiplePermissionsLauncher.launch(
                    arrayOf(
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                )
            } else {
                requestMultiplePermissionsLauncher.launch(
                    arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
                )
            }
        }
    }

    private fun setUpGalleryView() {
        if (!isCameraSelected && !isVideoSelected) {
            setUpImageAdapter()
        } else if (ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.CAMERA
            ) == PackageManager.PERMISSION_GRANTED
        ) {

            // The camera flag is tested first, so if both flags are set a photo is taken and the
            // video flag stays set.
            if (isCameraSelected) {
                capturePicture()
                isCameraSelected = false
            } else if (isVideoSelected) {
                captureVideo()
                isVideoSelected = false
            }
        } else {
            capturePicturePermissionLauncer.launch(Manifest.permission.CAMERA)
        }
    }

    private fun setUpImageAdapter() {
        val folderNames = mutableListOf<FolderName>()
        // An "All" entry with id Long.MIN_VALUE is put at index 0 ahead of the folders from the
        // view model.
        folderNames.add(0, FolderName(Long.MIN_VALUE, "All"))
        if (args.mediaType == MultiMediaType.IMAGE) {
            folderNames.addAll(chooseMediaViewModel.getImageFolders())
        } else {
            folderNames.addAll(chooseMediaViewModel.getVideosFolders())
        }
        // Built from folderNames in the same order, so a spinner position is also an index into
        // folderNames. Folders with a null name are shown as "Unknown".
        val folderNameList = folderNames.map { it.name ?: "Unknown" }
        val arrayAdapter = ArrayAdapter(
            requireContext(),
            R.layout.item_spinner_choose_multimedia,
            folderNameList
        )
        arrayAdapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerFolderNames.adapter = arrayAdapter

        binding.spinnerFolderNames.onItemSelectedListener = object :
            AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long,
            ) {
                // Selecting a folder shows its name in spinnerSpinnerFolderNames and reloads the
                // grid. This listener is the only caller of getMedias in this class.
                val getFolderName = folderNames[position]
                binding.spinnerSpinnerFolderNames.setText(getFolderName.name)
                getMedias(getFolderName)
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        binding.rvShowAvailableFiles.addItemDecoration(SpacesItemDecoration(3, 4, true))
        // The grid uses the adapter held by the fragment, whose listener starts the camera
        // captures.
        binding.rvShowAvailableFiles.adapter = adapter
    }

    fun getMedias(folderName: FolderName) {
        // Runs in the view lifecycle scope, so collection stops when the view is destroyed.
        // collectLatest cancels a submitData still in progress once a newer value arrives. Each
        // folder change starts a new coroutine.
        viewLifecycleOwner.lifecycleScope.launch {
            val medias =
                chooseMediaViewModel.getMedias(args.mediaType, folderName)
            medias.collectLatest {
                adapter.submitData(it)
            }
        }
    }

    /**
     * Needs every permission of the current SDK tier. On 33 and up, both READ_MEDIA_IMAGES and
     * READ_MEDIA_VIDEO must be granted, even when only one media type is shown.
     */
    private fun checkReadWritePermission(): Boolean {
        if (Build.VERSION.SDK_INT >= 33) {
            return ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_MEDIA_IMAGES
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.READ_MEDIA_VIDEO
                    ) == PackageManager.PERMISSION_GRANTED
        } else if (Build.VERSION.SDK_INT < 30) {
            return ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED &&
                    ContextCompat.checkSelfPermission(
                        requireContext(),
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) == PackageManager.PERMISSION_GRANTED
        } else {
            return ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.READ_EXTERNAL_STORAGE
            ) == PackageManager.PERMISSION_GRANTED
        }
    }

    private fun requestExternalStorageManager() {
        // Opens the all-files-access settings screen for this app's package, and
        // manageFilesLauncher handles the return.
        val intent = Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION)
        intent.addCategory("android.intent.category.DEFAULT")
        intent.data = Uri.parse(String.format("package:%s", context?.packageName))
        manageFilesLauncher.launch(intent)
    }

    val manageFilesLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // The gallery is set up only if all-files access is now held and the settings activity
        // returned RESULT_OK. Any other outcome leaves this screen.
        if (Environment.isExternalStorageManager() && it.resultCode == Activity.RESULT_OK) {
            setUpGalleryView()
        } else {
            findNavController().popBackStack()
        }
    }

    /**
     * Cancel dismisses the dialog and pops back. Confirm opens the system app details settings for
     * com.ixdato.app, so the user can grant the permission there.
     */
    private fun showPermissionRequiredAlertDialog() {
        MaterialAlertDialogBuilder(requireContext())
            .setTitle("Permission is required")
            .setMessage("Please give us appropriate permission, Without the permission you cannot select your photos and medias")
            .setNegativeButton("Cancel") { dialog, _ ->
                dialog.dismiss()
                findNavController().popBackStack()
            }.setPositiveButton("Confirm") { dialog, which ->
                startActivity(
                    Intent(
                        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                        Uri.parse("package:com.ixdato.app")
                    )
                )
            }
            .show()
    }

}
