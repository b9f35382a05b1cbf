/*
 * Shows a Material alert dialog that lists multimedia options through MultimediaAdapter. When the
 * user taps an option, the matching MultimediaOption goes to the caller's listener.
 */
package com.ixdato.base

import android.content.Context
import com.ixdato.multimedia.ui.MultimediaAdapter
import com.ixdato.multimedia.ui.MultimediaOption
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import javax.inject.Inject
import timber.log.Timber

class BaseAlertDialog @Inject constructor(
    val context: Context
) {

    /**
     * Because this is a single-method interface, callers can pass a lambda.
     */
    fun interface MultimediaDialogListener {
        fun onMultiDialogClicked(multimediaOption: MultimediaOption)
    }
    fun showAlertDialogForMultimedia(multimediaOptions: ArrayList<MultimediaOption>, multimediaOptionListener: MultimediaDialogListener) {
        MaterialAlertDialogBuilder(context)
            .setAdapter(MultimediaAdapter(context, multimediaOptions)) { dialog, which ->
                Timber.d("$which,,$dialog")
                // which is the position of the tapped row. It is used as an index into the same
                // list that was given to the adapter.
                val option = multimediaOptions[which]
                multimediaOptionListener.onMultiDialogClicked(option)
            }
            .show()

    }
}
