/*
 * Applies each frame of a ValueAnimator to one view, choosing which property to change by the kind
 * code given at construction. It is attached with addUpdateListener, as startPulse does with kind
 * 0, and acts only when the animator emits frames.
 */
package app.ui.dialogs

import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup

// kind 0 scales the view, 1 sets its width, 2 sets its height; any other kind sets its background colour
class ViewAnimationUpdater(
    val view: View,
    val kind: Int,
) : ValueAnimator.AnimatorUpdateListener {
    /**
     * Kind 0 reads the animated value as Float and every other kind reads it as Int, so the
     * animator has to produce the matching type or the cast throws ClassCastException. For
     * example, ofFloat(0.8f, 1.0f) at its halfway point gives 0.9 on both scale axes. For kinds 1
     * and 2, the params are assigned back to the view so it requests a new layout; changing the
     * field alone would not remeasure the view.
     */
    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (kind) {
            0 -> {
                val s = animation.animatedValue as Float
                view.scaleX = s
                view.scaleY = s
            }

            1 -> view.layoutParams.let { lp ->
                lp.width = animation.animatedValue as Int
                view.layoutParams = lp
            }

            2 -> view.layoutParams.let { lp ->
                lp.height = animation.animatedValue as Int
                view.layoutParams = lp
            }

            else -> view.setBackgroundColor(animation.animatedValue as Int)
        }
    }
}
