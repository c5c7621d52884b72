/*
 * Applies a ValueAnimator's current float value to the views chosen by kind: alpha for fades,
 * translationY for the home buttons.
 */
package app.animation

import android.animation.ValueAnimator
import com.bellaren.matematika.ui.activities.Splashscreen
import com.bellaren.matematika.ui.fragments.home.HomeFragment

// kind picks the target: 0 fades the splash views, 1 moves the home buttons, else fades the target's view.
class AnimationUpdater(private val target: Any, private val kind: Int) :
    ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        // This assumes a float-valued animator such as ValueAnimator.ofFloat; any other value type
        // fails the cast.
        val value = animation.animatedValue as Float
        when (kind) {
            0 -> (target as Splashscreen).run {
                // The ?. calls skip the update once the splash binding is null.
                binding?.logo?.alpha = value
                binding?.title?.alpha = value
            }
            1 -> (target as HomeFragment).run {
                // A null binding here throws NullPointerException.
                binding!!.button1.translationY = value
                binding!!.button2.translationY = value
                binding!!.button3.translationY = value
            }
            else -> (target as FadeTarget).view.alpha = value
        }
    }
}
