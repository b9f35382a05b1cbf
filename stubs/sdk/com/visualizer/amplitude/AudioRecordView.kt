// Stand-in for AudioRecordView (com.visualizer.amplitude, not served): draws one bar per
// update(amplitude), newest on the right, scrolling left as the view fills; recreate() clears it.
package com.visualizer.amplitude

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import kotlin.math.max

/**
 * Each update drops the oldest amplitudes beyond what the current width fits (at least one), and
 * onDraw paints the rest right to left, scaled to half the height.
 */
class AudioRecordView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private val density = resources.displayMetrics.density
    private val barWidth = 2 * density
    private val barSpace = 1 * density
    private val amplitudes = ArrayDeque<Int>()
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.RED
        strokeWidth = barWidth
        strokeCap = Paint.Cap.ROUND
    }

    /** Adds a bar for [amplitude] (MediaRecorder.getMaxAmplitude, 0..32767). */
    fun update(amplitude: Int) {
        amplitudes.addLast(amplitude.coerceIn(0, MAX_AMPLITUDE))
        val fits = max(1, (width / (barWidth + barSpace)).toInt())
        while (amplitudes.size > fits) amplitudes.removeFirst()
        invalidate()
    }

    fun recreate() {
        amplitudes.clear()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val middle = height / 2f
        var x = width - barWidth / 2
        for (amplitude in amplitudes.reversed()) {
            val half = max(barWidth / 2, middle * amplitude / MAX_AMPLITUDE)
            canvas.drawLine(x, middle - half, x, middle + half, paint)
            x -= barWidth + barSpace
        }
    }

    private companion object {
        const val MAX_AMPLITUDE = 32767
    }
}
