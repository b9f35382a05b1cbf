/*
 * Dialog fragment base that removes the title and sets a window animation style. In onStart, it
 * sizes, positions and clears the window background using the constructor's height fraction and
 * gravity.
 */
package com.ixdato.base

import android.app.Dialog
import android.graphics.Color
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import com.ixdato.R

open class BaseDialog(private val dialogHeight: Float, val gravity: Int) : DialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        // requestFeature has to run before the dialog's content is set, so it is called here
        // before the dialog is returned.
        dialog.window?.requestFeature(Window.FEATURE_NO_TITLE)
        dialog.window?.attributes?.windowAnimations = R.style.DialogAnimation
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            val size = Point()
            window?.windowManager?.defaultDisplay?.getSize(size)
            val height = size.y
            // Centered dialogs are 108 pixels narrower than the display; any other gravity uses
            // the full display width.
            val width = if (gravity == Gravity.CENTER) (size.x - 108) else size.x
            // Centered dialogs wrap their content height. Otherwise the height is the display
            // height times dialogHeight, so 0.5 on a 2000-pixel display gives 1000.
            window?.setLayout(width, if (gravity == Gravity.CENTER) ViewGroup.LayoutParams.WRAP_CONTENT else (height * dialogHeight).toInt())
            window?.setGravity(gravity)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
    }
}
