/*
 * Shows a full-screen progress dialog that inflates layout_progress, has no title bar, uses the
 * DialogAnimation window style and sets itself non-cancelable. onCreateDialog configures the
 * window, onCreateView supplies the content, and onStart sizes the window to the display over a
 * transparent background.
 */
package com.ixdato.base.loader

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.OnLifecycleEvent
import com.ixdato.R

class DialogLoader : DialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // Window features must be requested before the dialog's content view is set, so this has
        // to happen while the dialog is first being built.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        dialog.setCancelable(false)
        return dialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.layout_progress, container, false)
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val width: Int
            val height: Int
            val window = dialog!!.window
            val point = Point()
            // Stretch the dialog over the whole display
            val display = window?.windowManager?.defaultDisplay
            display?.getSize(point)
            height = point.y
            width = point.x
            // Sets the width and height to the display's pixel size read just above (for example
            // 1080 by 1920), replacing the usual wrap-content dialog width.
            dialog!!.window?.setLayout(width, height)
            // The transparent drawable removes the default dialog frame, so only the inflated
            // progress layout is visible.
            dialog!!.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
