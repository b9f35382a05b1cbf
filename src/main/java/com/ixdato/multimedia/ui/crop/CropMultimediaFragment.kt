/*
 * Lets the user crop a list of selected images one page at a time, with a choice of aspect ratio
 * and a rotate button. Each crop is saved as a JPEG and its file is handed to the view model under
 * the current page. The view model holds the state that every handler shares: the media list, the
 * current media and currentPage. Its LiveData drives the crop view and the thumbnail strip. The
 * actionFrom argument picks the starting crop type and where Done leads once every page is
 * handled.
 */
package com.ixdato.multimedia.ui.crop

import android.graphics.Bitmap
import android.graphics.Matrix
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.ixdato.R
import com.ixdato.databinding.FragmentCropMultimediaBinding
import com.ixdato.multimedia.MultiMediaType
import com.ixdato.multimedia.SelectedFile
import com.ixdato.multimedia.data.CropType
import com.ixdato.multimedia.ui.selected.SelectedMultimediaAdapter
import com.ixdato.util.createImageFile
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import unnamed.hide
import unnamed.invisible
import unnamed.setBackgroundTint
import unnamed.setUpAspectRatio
import unnamed.show

@AndroidEntryPoint
class CropMultimediaFragment : Hilt_CropMultimediaFragment() {
    /**
     * Assigned in onCreateView, so it must not be read before the view exists.
     */
    lateinit var binding: FragmentCropMultimediaBinding
    /**
     * Scoped to this fragment, so page and crop state last only as long as the fragment.
     */
    val cropViewModel: CropMultimediaVideModel by viewModels()
    val args: CropMultimediaFragmentArgs by navArgs()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCropMultimediaBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping a thumbnail first saves the crop for the page being left, without advancing, and
        // only then switches page. The order matters because the save reads currentPage.
        val selectedMediaAdapter =
            SelectedMultimediaAdapter(object : SelectedMultimediaAdapter.SelectedFileListener {
                override fun onFileSelected(availableMedia: SelectedFile, selectedPosition: Int) {
                    binding.cropImageView.croppedImage?.let {
                        bitmapConvertToFile(
                            it,
                            false
                        )
                    }
                    cropViewModel.setSelectedPage(selectedPosition)
                }

                override fun onSelectedFileRemoved(availableMedia: SelectedFile) {
                    cropViewModel.removeMultimedia(availableMedia)
                }
            })
        binding.rvSelectedImages.adapter = selectedMediaAdapter

        cropViewModel.selectedMedia.observe(viewLifecycleOwner) { media ->
            if (media != null) {
                // On page 0 the back button shows. On later pages it is made invisible rather than
                // hidden, so it still takes up its layout space.
                if (cropViewModel.currentPage == 0) {
                    binding.btnBack.show()
                    binding.llCropOptions.show()
                } else {
                    binding.btnBack.invisible()
                    binding.llCropOptions.show()
                }
                // A null cropType keeps whatever aspect ratio the view already has.
                media.cropType?.let {
                    binding.cropImageView.setUpAspectRatio(
                        it
                    )
                }
                binding.cropImageView.imageFilePath = media.data
                selectedMediaAdapter.notifyChanges(cropViewModel.currentPage)
            }
        }
        binding.btnDone.setOnClickListener {
            // The save step runs only when the view has a cropped image, and only then is the view
            // model asked to move to the next page.
            binding.cropImageView.croppedImage?.let { bitmapConvertToFile(it, true) }
            cropViewModel.selectedMedias.value?.let {
                // Navigation waits until currentPage equals the list size. With three images,
                // pages 0 to 2 are cropped, and Done leaves only when currentPage reads 3.
                if (it.size == cropViewModel.currentPage) {
                    if (args.actionFrom == "POST")
                        findNavController().navigate(CropMultimediaFragmentDirections.actionNavigateAddPostFromCrop())
                    else if (args.actionFrom == "MESSAGE") {
                        findNavController().popBackStack(R.id.fragmentMessage, false)
                    } else
                        findNavController().popBackStack()
                }
            }

        }
        binding.btnBack.setOnClickListener {
            findNavController().popBackStack()
        }

        // Sets the crop type for the starting page. MESSAGE allows an uncropped image and shows
        // the Original button. Any other caller starts square and hides Original.
        if (args.actionFrom == "MESSAGE") {
            cropViewModel.updateCropType(CropType.NONE, cropViewModel.currentPage)
            binding.btnOriginal.show()
        } else {
            cropViewModel.updateCropType(CropType.SQUARE, cropViewModel.currentPage)
            setUpButtonTint(binding.btnSquare)
            binding.btnOriginal.hide()
        }

        binding.btnRotate.setOnClickListener {
            rotateByAngle()
        }

        binding.btnOriginal.setOnClickListener {
            setUpButtonTint(binding.btnOriginal)
            cropViewModel.updateCropType(CropType.NONE, cropViewModel.currentPage)

        }

        binding.btnSquare.setOnClickListener {
            setUpButtonTint(binding.btnSquare)
            cropViewModel.updateCropType(CropType.SQUARE, cropViewModel.currentPage)
        }
        binding.btnPotrait.setOnClickListener {
            setUpButtonTint(binding.btnPotrait)
            cropViewModel.updateCropType(CropType.POTRAIT, cropViewModel.currentPage)
        }
        binding.btnLandScape.setOnClickListener {
            setUpButtonTint(binding.btnLandScape)
            cropViewModel.updateCropType(CropType.LANDSCAPE, cropViewModel.currentPage)
        }

        // Thumbnails are always typed as IMAGE, with the id turned into a string. An empty list,
        // such as after the last image is removed, leaves the screen.
        cropViewModel.selectedMedias.observe(viewLifecycleOwner) {
            if (it != null) {
                if (it.size > 0) {
                    selectedMediaAdapter.submitList(it.map { availableMedia ->
                        SelectedFile(
                            availableMedia.id.toString(),
                            MultiMediaType.IMAGE,
                            availableMedia.data
                        )
                    })
                } else {
                    findNavController().popBackStack()
                }
            }
        }
    }

    /**
     * The chosen button gets one tint and the other three get another, so exactly one ratio button
     * looks selected.
     */
    private fun setUpButtonTint(btn: MaterialButton) {
        listOf(
            binding.btnOriginal,
            binding.btnSquare,
            binding.btnPotrait,
            binding.btnLandScape
        ).forEach { button ->
            if (button == btn)
                button.setBackgroundTint("#1F2937")
            else
                button.setBackgroundTint("#000000")
        }
    }

    /**
     * Saves the crop for the current page as a JPEG at quality 100. The crop comes from the bitmap
     * shown, which rotateByAngle has already turned.
     */
    private fun bitmapConvertToFile(bitmap: Bitmap, navigateToNext: Boolean): File? {
        var outputStream: FileOutputStream? = null
        var file: File? = null
        try {
            file = requireContext().createImageFile()
            outputStream = FileOutputStream(file)
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, outputStream)

        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            // Runs even when creating the file or compressing fails. The view model then receives
            // whatever file exists, possibly null, and may still advance.
            cropViewModel.updateSavedUri(file, cropViewModel.currentPage)
            if (navigateToNext)
                cropViewModel.navigateToNextPage()
            // Resets the display before the stream is flushed and closed.
            binding.cropImageView.resetDisplay()
            outputStream?.flush()
            outputStream?.close()
        }
        return file
    }

    private fun rotateByAngle() {
        // Rotates the bitmap currently shown, not the source file, by 90 degrees counterclockwise.
        // Each press turns it again, so four presses bring it back to the start.
        val state = binding.cropImageView.saveState()
        binding.cropImageView.restoreState(state)
        val bitmap = binding.cropImageView.viewBitmap.rotate(-90F)
        binding.cropImageView.setImageBitmap(bitmap)
    }

    fun Bitmap.rotate(degrees: Float): Bitmap {
        // Applies the rotation to the whole bitmap with filtering. A quarter turn swaps the
        // dimensions, so a 400 by 300 bitmap becomes 300 by 400.
        return Bitmap.createBitmap(this, 0, 0, width, height, Matrix().apply { postRotate(degrees) }, true)
    }
}
