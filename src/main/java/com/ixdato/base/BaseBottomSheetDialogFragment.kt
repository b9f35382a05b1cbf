/*
 * onCreateDialog sizes the sheet only after the dialog is shown, because the sheet container is
 * looked up then. onStart runs on every start, stretches the window over the screen and reapplies
 * the gravity.
 */
package com.ixdato.base

import android.app.Dialog
import android.graphics.Point
import android.os.Bundle
import android.view.ViewGroup
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * Bottom sheet counterpart of BaseDialog: the sheet opens fully expanded at dialogHeight, a
 * fraction of the screen height, and the window keeps the given gravity.
 */
open class BaseBottomSheetDialogFragment(private val dialogHeight: Float, val gravity: Int) :
    BottomSheetDialogFragment() {

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState) as BottomSheetDialog
        dialog.setOnShowListener {
            val size = Point()
            dialog.window?.windowManager?.defaultDisplay?.getSize(size)
            // The fraction scales the display height in pixels; for example, 0.75 on a display
            // 1920 pixels tall gives 1440.
            val height = (size.y * dialogHeight).toInt()
            dialog.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                ?.let { sheet ->
                    sheet.layoutParams.height = height
                    // Reassigning the same params object makes the view lay itself out again with
                    // the new height.
                    sheet.layoutParams = sheet.layoutParams
                    BottomSheetBehavior.from(sheet).apply {
                        // Peek height equals the full height, and with skipCollapsed set the sheet
                        // skips the collapsed state when it is dragged away.
                        peekHeight = height
                        state = BottomSheetBehavior.STATE_EXPANDED
                        skipCollapsed = true
                    }
                }
        }
        return dialog
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        dialog?.window?.setGravity(gravity)
    }
}
