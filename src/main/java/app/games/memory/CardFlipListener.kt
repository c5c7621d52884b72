/*
 * Chains the two halves of a card flip animation, changing the card's image between them.
 */
package app.games.memory

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ObjectAnimator
import android.widget.ImageView

/**
 * Second half of a card flip: when the first half ends the card shows its new face and the
 * flip-in half starts.
 */
class CardFlipListener(
    private val flipIn: ObjectAnimator,
    private val view: ImageView,
    private val drawableRes: Int,
    private val flipOut: ObjectAnimator
) : AnimatorListenerAdapter() {

    override fun onAnimationEnd(animation: Animator) {
        // Removing itself first keeps a reused flip-out animator from swapping the face again on
        // its next run.
        flipOut.removeListener(this)
        view.setImageResource(drawableRes)
        flipIn.start()
    }
}
