/*
 * Sets a left-to-right linear-gradient shader on the text paint after each layout that changes the
 * view's bounds, so the gradient follows the current width; past either end, CLAMP repeats the
 * edge colour.
 */
package com.ixdato.util

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

/**
 * Text drawn in the app's gradient, left to right across the view's width.
 */
class GradientTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Skipped when bounds are unchanged, so relayouts keep the existing shader.
        if (changed) {
            paint.shader = LinearGradient(
                0f, 0f, width.toFloat(), 0f,
                intArrayOf(
                    Color.parseColor("#30C0D6"),
                    Color.parseColor("#EA5580")
                ), null, Shader.TileMode.CLAMP
            )
        }
    }
}
