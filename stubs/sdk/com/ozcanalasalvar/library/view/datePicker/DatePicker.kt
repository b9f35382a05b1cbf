// Stand-in for the ozcanalasalvar wheel date picker (not served): three wheels (day, month, year,
// built from the platform NumberPicker) from 1 January 1900 up to today. Months are 0-based, as
// java.util.Calendar counts them.
package com.ozcanalasalvar.library.view.datePicker

import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.NumberPicker
import java.text.DateFormatSymbols
import java.util.Calendar

/**
 * Each wheel change runs limitDays, which caps months at the current month in the current year and
 * days at the month's length or today's day; setDate sets year and month first so the day range
 * fits before the day is set.
 */
class DatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val today = Calendar.getInstance()
    private val dayWheel = NumberPicker(context)
    private val monthWheel = NumberPicker(context)
    private val yearWheel = NumberPicker(context)

    init {
        orientation = HORIZONTAL
        monthWheel.minValue = 0
        monthWheel.maxValue = 11
        monthWheel.displayedValues = DateFormatSymbols().shortMonths.copyOf(12)
        yearWheel.minValue = MIN_YEAR
        yearWheel.maxValue = today.get(Calendar.YEAR)
        dayWheel.minValue = 1
        listOf(dayWheel, monthWheel, yearWheel).forEach { wheel ->
            wheel.descendantFocusability = FOCUS_BLOCK_DESCENDANTS
            wheel.setOnValueChangedListener { _, _, _ -> limitDays() }
            addView(wheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        }
        setDate(today.get(Calendar.YEAR), today.get(Calendar.MONTH), today.get(Calendar.DAY_OF_MONTH))
    }

    val day: Int get() = dayWheel.value
    val month: Int get() = monthWheel.value
    val year: Int get() = yearWheel.value

    /** The chosen day at midnight, local time, in milliseconds. */
    val date: Long
        get() = Calendar.getInstance().apply {
            clear()
            set(year, month, day)
        }.timeInMillis

    fun setDate(year: Int, month: Int, day: Int) {
        yearWheel.value = year
        monthWheel.value = month
        limitDays()
        dayWheel.value = day
    }

    fun setTextSize(sizeSp: Int) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val px = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sizeSp.toFloat(), resources.displayMetrics)
            listOf(dayWheel, monthWheel, yearWheel).forEach { it.textSize = px }
        }
    }

    /** Keeps the day within the chosen month, and the date not after today. */
    private fun limitDays() {
        val isThisYear = yearWheel.value == today.get(Calendar.YEAR)
        monthWheel.maxValue = if (isThisYear) today.get(Calendar.MONTH) else 11
        val days = Calendar.getInstance().apply {
            clear()
            set(yearWheel.value, monthWheel.value, 1)
        }.getActualMaximum(Calendar.DAY_OF_MONTH)
        val isThisMonth = isThisYear && monthWheel.value == today.get(Calendar.MONTH)
        dayWheel.maxValue = if (isThisMonth) today.get(Calendar.DAY_OF_MONTH) else days
    }

    private companion object {
        const val MIN_YEAR = 1900
    }
}
