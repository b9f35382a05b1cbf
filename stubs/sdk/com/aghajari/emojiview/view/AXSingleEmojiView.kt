// Stand-in for AXEmojiView's single-page emoji view (not served): a grid of the installed
// provider's emoji; a tap writes the emoji into editText.
package com.aghajari.emojiview.view

import android.content.Context
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aghajari.emojiview.AXEmojiManager

class AXSingleEmojiView(context: Context) : AXEmojiBase(context) {

    private val grid = RecyclerView(context).apply {
        layoutManager = GridLayoutManager(context, COLUMNS)
    }

    init {
        addView(grid, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        refresh()
    }

    override fun refresh() {
        grid.adapter = EmojiAdapter(AXEmojiManager.provider?.emojis.orEmpty())
    }

    private inner class EmojiAdapter(private val emojis: List<String>) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
            val size = parent.resources.displayMetrics.density * CELL_DP
            val cell = TextView(parent.context).apply {
                gravity = Gravity.CENTER
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 24f)
                layoutParams = RecyclerView.LayoutParams(LayoutParams.MATCH_PARENT, size.toInt())
            }
            return object : RecyclerView.ViewHolder(cell) {}
        }

        override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
            val emoji = emojis[position]
            (holder.itemView as TextView).text = emoji
            holder.itemView.setOnClickListener { input(emoji) }
        }

        override fun getItemCount() = emojis.size
    }

    private companion object {
        const val COLUMNS = 8
        const val CELL_DP = 44
    }
}
