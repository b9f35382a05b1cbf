/*
 * Never intercepts itself; it only toggles the parent's permission to intercept. A touch down on a
 * scrollable child first forbids the parent, then the first move past the touch slop either hands
 * the gesture to the parent or keeps it with the child. Only the first child is looked at, and its
 * orientation is read when it is a ViewPager2, with anything else treated as horizontal.
 */
package com.ixdato.util

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.absoluteValue
import kotlin.math.sign

/**
 * Wraps a horizontal ViewPager2 that sits inside another scrolling parent (the feed), so a
 * sideways swipe moves the inner pager while it can still scroll, and the parent otherwise.
 */
class NestedScrollableHost @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private var touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var initialX = 0f
    private var initialY = 0f

    private val child: View? get() = if (childCount > 0) getChildAt(0) else null

    private fun canChildScroll(orientation: Int, delta: Float): Boolean {
        // The sign is flipped because a finger moving right (delta > 0) reveals content to the
        // left, which is scrolling in direction -1.
        val direction = -delta.sign.toInt()
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(direction) ?: false
            else -> child?.canScrollVertically(direction) ?: false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        // Returns the FrameLayout default, so the host itself never takes the touch from its
        // child.
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = (child as? ViewPager2)?.orientation ?: ViewPager2.ORIENTATION_HORIZONTAL

        // Nothing to hand over if the child cannot scroll either way
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) return

        if (e.action == MotionEvent.ACTION_DOWN) {
            initialX = e.x
            initialY = e.y
            // Claimed at once, so the parent cannot take the gesture before its direction is
            // known.
            parent.requestDisallowInterceptTouchEvent(true)
        } else if (e.action == MotionEvent.ACTION_MOVE) {
            val dx = e.x - initialX
            val dy = e.y - initialY
            val isVpHorizontal = orientation == ViewPager2.ORIENTATION_HORIZONTAL

            // Assume the pager needs twice the movement on its own axis before it claims the touch
            val scaledDx = dx.absoluteValue * if (isVpHorizontal) .5f else 1f
            // Example for a horizontal pager with a slop of 16: dx 30 and dy 20 scale to 15 and
            // 20, so the move passes the slop and, being mostly vertical after scaling, goes to
            // the parent.
            val scaledDy = dy.absoluteValue * if (isVpHorizontal) 1f else .5f

            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (isVpHorizontal == (scaledDy > scaledDx)) {
                    // Gesture is across the pager's axis: let the parent have it
                    parent.requestDisallowInterceptTouchEvent(false)
                } else {
                    // Along the pager's axis: keep it while the pager can still move that way
                    parent.requestDisallowInterceptTouchEvent(
                        canChildScroll(orientation, if (isVpHorizontal) dx else dy)
                    )
                }
            }
        }
    }
}
