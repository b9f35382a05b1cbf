// Stand-in for the ozcanalasalvar date picker popup (not served): a dialog holding the stand-in
// DatePicker; its Done button hands the date to the listener (month 0-based, as
// java.util.Calendar counts them). The stand-in has one layout: offset and pickerMode are taken
// and change nothing.
package com.ozcanalasalvar.library.view.popup

import android.app.AlertDialog
import android.content.Context
import com.ozcanalasalvar.library.view.datePicker.DatePicker

class DatePickerPopup private constructor(
    private val context: Context,
    private val textSize: Int,
    private val listener: OnDateSelectListener?,
) {
    fun interface OnDateSelectListener {
        fun onDateSelected(datePicker: DatePicker, date: Long, day: Int, month: Int, year: Int)
    }

    fun show() {
        val picker = DatePicker(context)
        if (textSize > 0) picker.setTextSize(textSize)
        AlertDialog.Builder(context)
            .setView(picker)
            .setPositiveButton(android.R.string.ok) { dialog, _ ->
                listener?.onDateSelected(picker, picker.date, picker.day, picker.month, picker.year)
                dialog.dismiss()
            }
            .show()
    }

    class Builder {
        private var context: Context? = null
        private var textSize = 0
        private var listener: OnDateSelectListener? = null

        fun from(context: Context?): Builder = apply { this.context = context }
        fun offset(offset: Int): Builder = this
        fun pickerMode(pickerMode: Int): Builder = this
        fun textSize(textSize: Int): Builder = apply { this.textSize = textSize }
        fun listener(listener: OnDateSelectListener): Builder = apply { this.listener = listener }

        fun build(): DatePickerPopup =
            DatePickerPopup(requireNotNull(context) { "context is required" }, textSize, listener)
    }
}
