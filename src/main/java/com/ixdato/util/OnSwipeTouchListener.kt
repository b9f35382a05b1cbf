/*
 * Turns horizontal flings on a view into onSwipeRight or onSwipeLeft callbacks that subclasses
 * implement. onTouch passes each event to a GestureDetector, whose inner listener classifies
 * flings.
 */
package com.ixdato.util

import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View

abstract class OnSwipeTouchListener(context:Context) : View.OnTouchListener {

    abstract fun onSwipeRight()

    abstract fun onSwipeLeft()

    val gestureDetector = GestureDetector(context,GestureListener())


    override fun onTouch(v: View?, event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }
    inner class GestureListener():GestureDetector.SimpleOnGestureListener(){
        val SWIPE_DISTANCE_THRESHOLD=100;
        val SWIPE_VELOCITY_THRESHOLD =100;
        /**
         * Returning true from onDown lets the detector keep following the gesture so that onFling
         * can fire.
         */
        override fun onDown(e: MotionEvent): Boolean {
           return true

        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (e1 == null) return false
            val distanceX = e2.x - e1.x
            val distanceY = e2.y - e1.y
            // A fling counts only if it is more horizontal than vertical and exceeds 100 in both
            // distance and velocity: dx=150, dy=40, vx=300 fires, while dx=80 does not.
            if (Math.abs(distanceX) > Math.abs(distanceY) && Math.abs(distanceX) > SWIPE_DISTANCE_THRESHOLD && Math.abs(velocityX) > SWIPE_VELOCITY_THRESHOLD) {
                // A positive dx means the finger moved right.
                if (distanceX > 0) onSwipeRight() else onSwipeLeft()
                return true
            }
            return false
        }
    }
}
