/*
 * Fragment extensions for common screen tasks: permission and colour lookups, toasts, hosting
 * child fragments, a shareable content uri for a new image file, and the two-option lists offered
 * for picking images, audio and video. The progress dialog pair works through the navigation graph
 * and checks the current destination first, so repeated show or hide calls neither stack dialogs
 * nor pop extra screens.
 */
package com.ixdato.util

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.widget.Toast

import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.navigation.fragment.findNavController

import com.ixdato.NavGraphAppDirections
import com.ixdato.R
import com.ixdato.multimedia.ui.MultimediaOperation
import com.ixdato.multimedia.ui.MultimediaOption

import timber.log.Timber

/**
 * requireContext throws if the fragment is not attached.
 */
fun Fragment.isPermissionGranted(permission: String) =
    ContextCompat.checkSelfPermission(
        requireContext(),
        permission
    ) == PackageManager.PERMISSION_GRANTED

fun Fragment.showToast(message: String, duration: Int = Toast.LENGTH_SHORT) {
    Toast.makeText(context, message, duration).show()
}

fun Fragment.getColorRes(id: Int) = ContextCompat.getColor(requireContext(), id)

fun Fragment.setUpFragmentContainer(fragment: Fragment, container: Int) {
    childFragmentManager.beginTransaction().apply {
        // replace removes whatever fragment the container already holds; commit is asynchronous,
        // so the child is not attached yet when this returns.
        replace(container, fragment)
        commit()
    }
}

/**
 * The authority string must match a FileProvider the app declares, otherwise getUriForFile throws.
 */
fun Fragment.createFile(): Uri {
    val file = requireContext().createImageFile()
    Timber.d("inside created image file and this is file")
    return FileProvider.getUriForFile(
        requireContext(),
        "com.ixdato.app.provider",
        file
    )
}

/**
 * Each options list holds exactly two entries: pick from the gallery, then capture or record.
 */
fun Fragment.getOptionsForImage() = arrayListOf(
    MultimediaOption(
        MultimediaOperation.SELECT_IMAGES,
        R.drawable.ic_gallery,
        getString(R.string.action_choose_image_from_gallery)
    ),
    MultimediaOption(
        MultimediaOperation.CAPTURE_IMAGE,
        R.drawable.ic_camera,
        getString(R.string.action_choose_image_from_camera)
    )
)

fun Fragment.getOptionsForAudio() = arrayListOf(
    MultimediaOption(
        MultimediaOperation.SELECT_AUDIOS,
        R.drawable.ic_gallery,
        getString(R.string.action_choose_audio_from_gallery)
    ),
    MultimediaOption(
        MultimediaOperation.RECORD_AUDIO,
        R.drawable.ic_choose_voice,
        getString(R.string.action_choose_audio_from_camera)
    )
)

fun Fragment.getOptionsForVideo() = arrayListOf(
    MultimediaOption(
        MultimediaOperation.SELECT_VIDEOS,
        R.drawable.ic_gallery,
        getString(R.string.action_choose_video_from_gallery)
    ),
    MultimediaOption(
        MultimediaOperation.CAPTURE_VIDEO,
        R.drawable.ic_video,
        getString(R.string.action_choose_video_from_camera)
    )
)

// First child fragment of the primary navigation fragment (the NavHost's current screen)
fun FragmentManager.getCurrentNavigationFragment() =
    primaryNavigationFragment?.childFragmentManager?.fragments?.first()

fun Fragment.showProgressDialog() {
    // Skips navigating when the dialog is already the current destination, so a second call does
    // not stack another dialog.
    if (findNavController().currentDestination?.id != R.id.progressDialogFragment) {
        findNavController().navigate(NavGraphAppDirections.actionShowProgressDialog())
    }
}

fun Fragment.hideProgressDialog() {
    // Pops only while the dialog is on top, so a stray call cannot pop the real screen.
    if (findNavController().currentDestination?.id == R.id.progressDialogFragment) {
        findNavController().popBackStack()
    }
}

fun Fragment.navigateToLink(url: String) {
    var url = url
    if (url.startsWith("www")) {
        url = "https://$url";
    }
    // startActivity throws if no installed app handles the view intent.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}
