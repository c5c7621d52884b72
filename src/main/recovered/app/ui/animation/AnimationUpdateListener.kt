/*
 * Animator update listener that branches on kind. Kind 0 recolors and invalidates a
 * CircularProgressDrawable ring. Kind 1 hands the float value to MaterialShapeDrawables tied to an
 * AppBarLayout. Every other kind assigns the int value to a BottomBarItem and redraws its
 * SmoothBottomBar.
 */
package app.ui.animation

import android.animation.ValueAnimator
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.shape.MaterialShapeDrawable
import me.ibrahimsn.lib.BottomBarItem
import me.ibrahimsn.lib.SmoothBottomBar

/**
 * target and extra are cast in each branch, so their types must match the kind or
 * onAnimationUpdate throws ClassCastException.
 */
internal class AnimationUpdateListener(private val kind: Int, private val target: Any, private val extra: Any) :
    ValueAnimator.AnimatorUpdateListener {

    /**
     * The bar-item constructor uses kind 3, which falls into the else branch.
     */
    constructor(
        smoothBottomBar: SmoothBottomBar,
        item: BottomBarItem,
    ) : this(3, item, smoothBottomBar)

    override fun onAnimationUpdate(valueAnimatori: ValueAnimator) {
        when (this.kind) {
            0 -> {
                // animatedValue must be a Float for kinds 0 and 1 and an Int for the rest.
                val value = valueAnimatori.animatedValue as Float
                val animatedDrawable = this.target as CircularProgressDrawable
                val drawableState = this.extra as CircularProgressDrawable.Ring
                CircularProgressDrawable.updateRingColor(value, drawableState)
                animatedDrawable.a(value, drawableState, false)
                animatedDrawable.invalidateSelf()
            }
            // Kind 1 applies the value to extra and also to the layout's drawable when that is a
            // MaterialShapeDrawable.
            1 -> {
                val floatValue = valueAnimatori.animatedValue as Float
                val targetDrawable = this.extra as MaterialShapeDrawable
                targetDrawable.u(floatValue)
                val appBarLayout = this.target as AppBarLayout
                val drawable = appBarLayout.H
                if (drawable is MaterialShapeDrawable) {
                    drawable.u(floatValue)
                }
                val it = appBarLayout.F.iterator()
                if (it.hasNext()) {
                    a0.g_2.t(it.next())
                    throw NullPointerException()
                }
            }
            else -> {
                val intValue = valueAnimatori.animatedValue as Int
                val item = this.target as BottomBarItem
                item.e = intValue
                (this.extra as SmoothBottomBar).invalidate()
            }
        }
    }
}
