/*
 * Draws a single horizontal line across the view's full width along its top edge, with color and
 * stroke width read from the DividerView styled attributes, black and 4 by default. The
 * one-argument constructor forwards to the two-argument one, which builds the Paint that onDraw
 * reuses.
 */
package com.ixdato.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.ixdato.R

class DividerView : View {
    private var mLinePaint: Paint

    constructor(context: Context) : this(context, null) {}
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        val attributeArray = context.theme.obtainStyledAttributes(
                attrs,
                R.styleable.DividerView,
                0, 0
        )
        var lineWidth: Float
        var lineColor: Int
        try {
            // Index 1 holds the line width, index 0 the line color
            lineWidth = attributeArray.getDimension(1, 4f)
            lineColor = attributeArray.getColor(0, Color.BLACK)
        } finally {
            // Recycled in finally so the TypedArray is returned even if reading an attribute
            // throws.
            attributeArray.recycle()
        }

        /*  Initialize drawing components */
        mLinePaint = Paint()
        mLinePaint!!.isAntiAlias = true
        mLinePaint!!.color = lineColor
        mLinePaint!!.style = Paint.Style.STROKE
        mLinePaint!!.strokeWidth = lineWidth
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        canvas.drawLine(0f, 0f, getWidth().toFloat(), 0f, mLinePaint!!)
    }
}
