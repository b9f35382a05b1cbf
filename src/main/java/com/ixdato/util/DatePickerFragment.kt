/*
 * Shows a bottom-sheet date picker made of three RecyclerViews for months, days and years, each
 * backed by SimpleAdapter, which reports every list twice so a scroll listener can jump back to
 * the start and make it wrap. When a list stops scrolling, the row two below the first visible one
 * is read through its tag and written to selectedMonth, selectedDate or selectedYear, whose
 * observers update the shared Calendar and the header text. The Done button hands that Calendar to
 * onDateSelected. Binding is set in onCreateView, so the observers and updateDate only work after
 * that.
 */
package com.ixdato.util

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixdato.R
import com.ixdato.databinding.DatepickerBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.text.DateFormatSymbols
import java.util.Calendar
import kotlin.properties.Delegates

/**
 * DatePickerFragment is a Slot Picker View
 * It has three vertical lists: Months, Days and Years.
 * The lists wrap around to the start when scrolled to the end of their items.
 */
class DatePickerFragment : BottomSheetDialogFragment() {

    lateinit var binding: DatepickerBinding
    val monthsList = DateFormatSymbols().months.asList()
    /**
     * Starts two months before now; its year fixes the range of yearsList and its month fixes the
     * first size of datesList, before onViewCreated overwrites its fields.
     */
    val cal = Calendar.getInstance().apply {
        add(Calendar.MONTH, -2)
    }
    /**
     * Runs from one year after cal's year down to 98 years before it; for a cal year Y, index 0 is
     * Y+1 and index 2, the default selection, is Y-1.
     */
    private val yearsList = (1..100).map { (cal.get(Calendar.YEAR) - it + 2).toString() }
    val datesList = (1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)).map { it.toString() }.toMutableList()
    /**
     * Kept as a field because the selectedMonth observer refills datesList in place and must
     * notify this same adapter.
     */
    val datesAdapter = SimpleAdapter(datesList)
    var onDateSelected: (cal:Calendar) -> Unit = {}

    /**
     * Defaults to the third month so the initial selection matches the third row shown when the
     * list sits at position 0, which is the row the scroll listener reads.
     */
    private var selectedMonth: String by Delegates.observable(monthsList[2]) { _, _, newValue ->
        cal.set(Calendar.DAY_OF_MONTH, 1)
        cal.set(Calendar.MONTH, monthsList.indexOf(newValue))
        datesList.clear()
        (1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)).map { datesList.add(it.toString()) }
        datesAdapter.notifyDataSetChanged()
        // Example: first visible row 29 in a 31-day list and a new month of 28 days gives index
        // (29 + 2) % 28 = 3, which selects "4".
        val lm = binding.dates.layoutManager as LinearLayoutManager
        // Works out the day row from its position after the rebuild, so selectedDate and cal match
        // what the list now shows.
        setSelectedDate(datesList[(lm.findFirstVisibleItemPosition() + 2) % datesList.size])
        updateDate()
    }

    private var selectedYear: String by Delegates.observable(yearsList[2]) { _, _, newValue ->
        updateDate()
        // The observable callback runs after the field already holds newValue, so updateDate shows
        // the new year even though cal is set afterwards.
        cal.set(Calendar.YEAR, newValue.toInt())
    }

    private var selectedDate: String by Delegates.observable(datesList[2]) { _, _, newValue ->
        cal.set(Calendar.DAY_OF_MONTH, newValue.toInt())
        updateDate()
    }

    private fun disallowTouch(view: RecyclerView) {
        view.setOnTouchListener(disallowTouch)
    }

    /**
     * On ACTION_DOWN asks the parent not to intercept the gesture, so dragging a list scrolls it
     * rather than the bottom sheet; the event is then passed to the list itself and reported as
     * consumed.
     */
    private val disallowTouch = View.OnTouchListener { view, motionEvent ->
        when (motionEvent?.action) {
            MotionEvent.ACTION_DOWN -> view?.parent?.requestDisallowInterceptTouchEvent(true)
            MotionEvent.ACTION_DOWN -> view?.parent?.requestDisallowInterceptTouchEvent(false)
        }

        view?.onTouchEvent(motionEvent)
        true
    }

    private val circularScroll = object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            val layoutManager = recyclerView.layoutManager as LinearLayoutManager
            val currentScrollPosition = layoutManager.findFirstVisibleItemPosition()
            // Since getItemCount is twice the item count, a first visible position at a nonzero
            // multiple of the size means the second copy is at the top; jumping to 0 shows the
            // same rows, so the list seems endless. With 12 months this fires at position 12.
            if (currentScrollPosition != 0 &&
                    (currentScrollPosition % (recyclerView.adapter as SimpleAdapter).items.size == 0)) {
                recyclerView.layoutManager!!.scrollToPosition(0)
            }
        }

        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                val lm = recyclerView.layoutManager as LinearLayoutManager
                // Scrolls to the first visible row so a partly shown top row is snapped into place
                // once scrolling settles.
                lm.smoothScrollToPosition(recyclerView, RecyclerView.State(), lm.findFirstVisibleItemPosition())
                when (recyclerView.id) {
                    binding.months.id -> {
                        // The selected row is two below the first visible one, the same offset as
                        // the defaults at index 2; that row must be laid out or the !! throws.
                        val view = lm.findViewByPosition(lm.findFirstVisibleItemPosition() + 2)!!
                        selectedMonth = view.tag.toString()
                    }
                    binding.years.id -> {
                        val view = lm.findViewByPosition(lm.findFirstVisibleItemPosition() + 2)!!
                        selectedYear = view.tag.toString()
                    }
                    binding.dates.id -> {
                        val view = lm.findViewByPosition(lm.findFirstVisibleItemPosition() + 2)!!
                        setSelectedDate(view.tag.toString())
                    }
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = DatepickerBinding.inflate(inflater)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Observers don't run for initial values, so cal is set here straight from the defaults,
        // then datesList is refilled for that month before the adapters are attached.
        cal.set(selectedYear.toInt(), monthsList.indexOf(selectedMonth), selectedDate.toInt())
        datesList.clear()
        (1..cal.getActualMaximum(Calendar.DAY_OF_MONTH)).map { datesList.add(it.toString()) }
        binding.years.layoutManager = LinearLayoutManager(context)
        binding.dates.layoutManager = LinearLayoutManager(context)
        binding.months.layoutManager = LinearLayoutManager(context)
        binding.years.adapter = SimpleAdapter(yearsList)
        binding.dates.adapter = datesAdapter
        binding.months.adapter = SimpleAdapter(monthsList)
        binding.years.addOnScrollListener(circularScroll)
        binding.months.addOnScrollListener(circularScroll)
        binding.dates.addOnScrollListener(circularScroll)
        disallowTouch(binding.years)
        disallowTouch(binding.months)
        disallowTouch(binding.dates)
        binding.done.setOnClickListener {
            // Passes the fragment's own cal instance, after which the sheet closes.
            onDateSelected(cal)
            dismiss()
        }
        updateDate()
    }

    /**
     * Binds each position modulo the list size and stores the text as the row's tag, which the
     * scroll listener reads back as the selected value.
     */
    class SimpleAdapter(val items: List<String>) : RecyclerView.Adapter<SimpleAdapter.TextHolder>() {
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = TextHolder(
            LayoutInflater.from(parent.context).inflate(android.R.layout.simple_list_item_1, parent, false)
        ).also { textHolder ->
            TextViewCompat.setTextAppearance(textHolder.rowItem, R.style.TextAppearance_AppCompat_Body1)
        }

        override fun onBindViewHolder(holder: TextHolder, position: Int) {
            val rowItem: TextView = holder.rowItem
            rowItem.text = items[position % items.size]
            rowItem.gravity = Gravity.CENTER_HORIZONTAL
            rowItem.tag = items[position % items.size]
        }

        /**
         * Doubled so circularScroll has a second copy of the rows to scroll into before it jumps
         * back to 0.
         */
        override fun getItemCount() = items.size * 2

        class TextHolder(item: View) : RecyclerView.ViewHolder(item) {
            var rowItem: TextView = item.findViewById(android.R.id.text1)
        }
    }

    internal fun setSelectedDate(s: String) {
        selectedDate = s
    }

    internal fun updateDate() {
        // Reads binding, so it may only run once onCreateView has set it.
        binding.date.text = "$selectedMonth $selectedDate, $selectedYear"
    }
}
