/*
 * A GestureDetector turns the view's touch events into flings, and each fling long enough on one
 * axis becomes a single Movement for onSwipeCallback, chosen by the dominant axis and its sign.
 * With no callback set, a valid fling is still consumed.
 */
package widgets

import android.annotation.SuppressLint
import android.content.Context
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import movement.Movement
import kotlin.math.abs

/**
 * Turns a fling on the view into a Movement for onSwipeCallback. A disabled view takes no swipes.
 */
class SwipeTouchListener(context: Context) : View.OnTouchListener {

    var onSwipeCallback: ((Movement) -> Any?)? = null

    private val detector = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        // Claiming the down event is needed, or the detector gets no later events of the gesture
        // and never reports a fling.
        override fun onDown(e: MotionEvent): Boolean = true

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            val start = e1 ?: return false
            val dx = e2.x - start.x
            val dy = e2.y - start.y
            // Both axes under 50 pixels means no swipe; dx 30 and dy -40 return false.
            if (abs(dx) < MIN_DISTANCE && abs(dy) < MIN_DISTANCE) return false
            // Ties go to the vertical axis: dx 60 and dy -60 give UP.
            val movement = if (abs(dx) > abs(dy)) {
                if (dx > 0) Movement.RIGHT else Movement.LEFT
            } else {
                if (dy > 0) Movement.DOWN else Movement.UP
            }
            onSwipeCallback?.invoke(movement)
            return true
        }
    })

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (!view.isEnabled) return false
        return detector.onTouchEvent(event)
    }

    private companion object {
        const val MIN_DISTANCE = 50
    }
}
