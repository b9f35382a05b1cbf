/*
 * Text view whose glyphs are painted with a two-colour linear gradient, rebuilt on every layout
 * pass so that it follows the current text width and view height.
 */
package com.ixdato.util

import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.util.AttributeSet

import androidx.appcompat.widget.AppCompatTextView

class GradientTextViewTwin(context: Context, attrs: AttributeSet?) :
    AppCompatTextView(context, attrs) {

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // The gradient ends at the measured text width rather than the view width, so it runs
        // diagonally across the glyphs only.
        val width = this.paint.measureText(this.text.toString())
        val height = this.height
        val textShader = LinearGradient(
            0f, 0f, width, height.toFloat(),
            intArrayOf(
                Color.parseColor("#30C0D6"),
                Color.parseColor("#EA5580")
            ), null, Shader.TileMode.CLAMP
        )
        this.paint.shader = textShader
        this.setTextColor(Color.parseColor("#30C0D6"))
    }
}
