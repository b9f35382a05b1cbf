/*
 * Draws a five-star rating bar from custom star bitmaps and reports the chosen rating once the
 * user stops changing it. Each draw and each rating change restarts a single three-second delayed
 * runnable posted on this view. When that runnable fires, collapseRatingView hides the bar and
 * passes the current rating to ratingBarListener. Only one pending runnable is kept at a time,
 * because startTimer cancels the previous one before posting a new one.
 */
package com.ixdato.post.ui.rating

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.widget.RatingBar.OnRatingBarChangeListener
import androidx.appcompat.widget.AppCompatRatingBar
import androidx.core.content.ContextCompat
import com.ixdato.R

class RatingBar : AppCompatRatingBar, OnRatingBarChangeListener {
    private val paint = Paint()
    private var ratingRunnable: Runnable? = null
    private val starsPadding = 24
    var ratingBarListener: RatingBarListener? = null

    interface RatingBarListener {
        fun onRatingFinalized(rating: Float)
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        max = 5
        numStars = 5
        stepSize = 1f
        rating = 0f
        // Registering itself as the change listener makes every rating change restart the collapse
        // timer.
        onRatingBarChangeListener = this
    }

    fun setCustomEventListener(ratingBarListener: RatingBarListener) {
        this.ratingBarListener = ratingBarListener
    }

    @Synchronized
    override fun onDraw(canvas: Canvas) {
        val starCount = numStars
        val rating = this.rating

        // Width is split evenly after reserving padding per star, then capped by the height minus
        // padding on both sides; for example, width 500 and height 100 give (500-120)/5 = 76,
        // capped to 52.
        val starWidth = ((width - starCount * starsPadding) / starCount).let {
            if (it > height - starsPadding * 2) {
                height - starsPadding * 2
            } else it

        }
        // Centres the stars vertically; with height 100 and star size 52, top is 24.
        val top = (height - starWidth) / 2

        // Position star bitmaps:
        val gap = width / starCount
        // Centres the whole row horizontally; with width 500 the gap is 100, and lft is
        // (500-(400+52))/2 = 24.
        val lft = (width - ((starCount - 1) * gap + starWidth)) / 2

        for (i in 0 until starCount) {
            // toInt truncates the rating, so a rating of 3 fills stars 0 to 2 and leaves the rest
            // unselected.
            val bitmap = if (rating.toInt() > i)
                getBitmapFromVectorDrawable(R.drawable.ic_rating_bar_selected)
            else getBitmapFromVectorDrawable(R.drawable.ic_rating_bar_unselected)
            // A missing drawable yields null, and that star is simply not drawn.
            if (bitmap != null) {
                val destBitmap = Bitmap.createScaledBitmap(bitmap, starWidth, starWidth, true)

                canvas.also { canvas ->
                    canvas.drawBitmap(destBitmap, (lft + i * gap).toFloat(), top.toFloat(), paint)
                    canvas.save()
                }

            }



        }
        // Because every redraw restarts the timer, the bar only collapses after three seconds with
        // no redraw and no rating change.
        startTimer()

    }

    /**
     * Rasterises the drawable at its intrinsic size so it can then be scaled to the computed star
     * width.
     */
    private fun getBitmapFromVectorDrawable(drawableId: Int): Bitmap? {
        val drawable = ContextCompat.getDrawable(context, drawableId) ?: return null
        val bitmap = Bitmap.createBitmap(
            drawable.intrinsicWidth,
            drawable.intrinsicHeight, Bitmap.Config.ARGB_8888
        )
        val canvas = Canvas(bitmap)
        drawable.setBounds(0, 0, canvas.width, canvas.height)
        drawable.draw(canvas)
        return bitmap
    }

    override fun onRatingChanged(p0: android.widget.RatingBar?, p1: Float, p2: Boolean) {
        startTimer()
    }

    private fun startTimer() {
        removePreviousTimer()
        val runnable = Runnable {
            this.collapseRatingView()
        }
        ratingRunnable = runnable
        postDelayed(runnable, 3000L)

    }

    private fun removePreviousTimer() {
        ratingRunnable?.let { removeCallbacks(it) }
        ratingRunnable = null
    }

    /**
     * Cancelling the pending runnable first means a manual call and the timer cannot both report
     * the rating.
     */
    fun collapseRatingView() {
        removePreviousTimer()
        visibility = View.GONE
        ratingBarListener?.onRatingFinalized(this.rating)
    }

}
