/*
 * Builds an achievement banner: a RelativeLayout that inflates its own layout, fills an
 * AchievementAttributes first from hard-coded defaults and then from XML attributes, and applies
 * the colors, trophy image and text sizes to the inflated children. The view starts invisible, and
 * clearAnimation hides it again, cancels whichever of the four private animators are set and
 * clears isAnimating.
 */
package com.library.achievementview

import achievement.AchievementAttributes
import achievement.AchievementStyleable
import android.animation.Animator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.bellaren.matematika.R

class AchievementView
@JvmOverloads
constructor(context: Context, attrs: AttributeSet?) :
    RelativeLayout(context, attrs) {
    @JvmField val leftLayout: LinearLayout
    private val rightLayout: LinearLayout
    @JvmField val firstLineTextView: TextView
    @JvmField val secondLineTextView: TextView
    @JvmField val attributes: AchievementAttributes
    // Kept so clearAnimation can cancel them; null means there is nothing to cancel, which
    // ?.cancel() skips.
    private var leftAnimator: ValueAnimator? = null
    private var rightAnimator: ValueAnimator? = null
    private var firstLineAnimator: Animator? = null
    private var secondLineAnimator: Animator? = null
    @JvmField var isAnimating = false
    @JvmField var animator: Animator? = null

    override fun clearAnimation() {
        visibility = INVISIBLE
        leftAnimator?.cancel()
        rightAnimator?.cancel()
        firstLineAnimator?.cancel()
        secondLineAnimator?.cancel()
        isAnimating = false
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }

    init {
        // Every field gets a default first, so values not read from XML below, such as leftIcon
        // and rightIcon, keep these.
        attributes = AchievementAttributes()
        attributes.leftDuration = 500L
        attributes.rightDuration = 500L
        attributes.holdDuration = 1500
        attributes.fadeDuration = 500L
        attributes.width = 300f
        attributes.leftColor = Color.WHITE
        attributes.rightColor = Color.WHITE
        attributes.firstLineColor = Color.WHITE
        attributes.secondLineColor = Color.WHITE
        attributes.firstLineTextSize = 14f
        attributes.secondLineTextSize = 14f
        attributes.leftIcon = null
        attributes.rightIcon = null
        attributes.trophyResId = -1
        val a =
            context.obtainStyledAttributes(attrs, AchievementStyleable.ATTRS, 0, 0)
        try {
            attributes.leftDuration = a.getInteger(7, 500).toLong()
            attributes.rightDuration = a.getInteger(5, 500).toLong()
            // Falls back to the 1500 set above.
            attributes.holdDuration =
                a.getInteger(0, attributes.holdDuration.toInt()).toLong()
            attributes.fadeDuration = a.getInteger(3, 500).toLong()
            attributes.leftColor = a.getColor(1, ContextCompat.getColor(context, R.color.achievement_color_left))
            attributes.rightColor = a.getColor(2, ContextCompat.getColor(context, R.color.achievement_color_right))
            attributes.firstLineColor = a.getColor(10, ContextCompat.getColor(context, R.color.white))
            attributes.secondLineColor = a.getColor(11, ContextCompat.getColor(context, R.color.white))
            // -1 marks no trophy and is tested after inflation.
            attributes.trophyResId = a.getResourceId(4, -1)
            // Text sizes come in pixels and are kept in sp, the unit textSize takes below.
            attributes.firstLineTextSize = a.getDimension(12, 14 * resources.displayMetrics.scaledDensity) / resources.displayMetrics.scaledDensity
            // With scaledDensity 2 and no attribute, the default is 28 px, divided back to 14 sp.
            attributes.secondLineTextSize = a.getDimension(13, 14 * resources.displayMetrics.scaledDensity) / resources.displayMetrics.scaledDensity
            // Width is kept in pixels, and its fallback 300 is raw pixels, not scaled by density.
            attributes.width = a.getDimensionPixelSize(8, 300).toFloat()
        } finally {
            // Recycling in finally returns the TypedArray even if a getter throws.
            a.recycle()
        }

        // Inflation adds the layout as children of this view, so it must run before the
        // findViewById calls.
        inflate(context, R.layout.layout_achievement_view, this)
        visibility = View.INVISIBLE
        leftLayout = findViewById(R.id.achievement_left_layout)
        rightLayout = findViewById(R.id.achievement_right_layout)
        firstLineTextView = findViewById(R.id.achievement_tv_first_line)
        secondLineTextView = findViewById(R.id.achievement_tv_second_line)
        if (attributes.trophyResId != -1) {
            val trophyView: ImageView = findViewById(R.id.img_trophy)
            trophyView.setImageResource(attributes.trophyResId)
        }
        val leftRelativeLayout: RelativeLayout = findViewById(R.id.achievement_left_relative_layout)
        val leftBackground = leftRelativeLayout.background as GradientDrawable
        // mutate gives this view its own drawable state, so setColor does not recolor other views
        // sharing the same background resource.
        leftBackground.mutate()
        leftBackground.setColor(attributes.leftColor)
        val rightBackground = rightLayout.background as GradientDrawable
        rightBackground.mutate()
        rightBackground.setColor(attributes.rightColor)
        firstLineTextView.setTextColor(attributes.firstLineColor)
        secondLineTextView.setTextColor(attributes.secondLineColor)
        // textSize takes sp, matching the conversion above.
        firstLineTextView.textSize = attributes.firstLineTextSize
        secondLineTextView.textSize = attributes.secondLineTextSize
    }
}
