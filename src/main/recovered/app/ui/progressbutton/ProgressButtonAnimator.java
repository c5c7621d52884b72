/*
 * Builds sizes, animator sets and the spinning-bar drawable from a CircularProgressButton's
 * current getters. invoke sends kinds 0 to 2 to computeSize, kinds 3 and 4 to createAnimatorSet,
 * and every other kind to inline drawable code. Nothing is cached, so each invoke creates a new
 * result. Both animator sets animate corner radius, width and height together. Width and height
 * are written back to the button through ViewAnimationUpdater, and start and end are reported to
 * the button's ButtonStateHolder through PresenterCallback.
 */
package app.ui.progressbutton;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.github.leandroborgesferreira.loadingbutton.customViews.CircularProgressButton;
import com.github.leandroborgesferreira.loadingbutton.utils.UtilsKt;

import app.ui.animation.AnimatorListenerFactory;
import app.ui.dialogs.ViewAnimationUpdater;
import app.ui.progressdrawable.SpinningBarDrawable;
import app.ui.progresspresenter.ButtonStateHolder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazily computed values for a [CircularProgressButton], selected by [kind]:
 * 0 to 2 give a size, 3 the morph animator, 4 the revert animator and any other value
 * the spinning progress drawable.
 */
public final class ProgressButtonAnimator extends Lambda implements Function0 {
    /**
     * Selects what invoke returns, and stays fixed for the life of the instance.
     */
    public final int kind;
    public final CircularProgressButton button;

    public ProgressButtonAnimator(CircularProgressButton button, int kind) {
        super(0);
        this.kind = kind;
        this.button = button;
    }

    public final AnimatorSet createAnimatorSet() {
        int kind = this.kind;
        CircularProgressButton button = this.button;
        // Only kind 3 builds the morph; every other kind, including 4, gets the revert.
        switch (kind) {
            case 3:
                {
                    // Morph from the initial state to the final corner, width and height
                    AnimatorSet set = new AnimatorSet();
                    Animator[] animators = new Animator[3];
                    Drawable drawableBackground = button.getDrawableBackground();
                    float initialCorner = button.getInitialCorner();
                    float finalCorner = button.getFinalCorner();
                    // ObjectAnimator drives the cornerRadius property of the gradient drawable
                    // taken from the background, moving from initialCorner to finalCorner.
                    animators[0] = ObjectAnimator.ofFloat(UtilsKt.parseGradientDrawable(drawableBackground), "cornerRadius",
                            new float[]{initialCorner, finalCorner});
                    InitialButtonState initialState = button.z;
                    int[] widths = new int[2];
                    int finalWidth = button.getFinalWidth();
                    // Width runs from the width captured in InitialButtonState to getFinalWidth.
                    widths[0] = initialState.initialWidth;
                    widths[1] = finalWidth;
                    ValueAnimator widthAnimator = ValueAnimator.ofInt(widths);
                    // In both branches, the width animator uses updater mode 1 and the height
                    // animator uses mode 2.
                    widthAnimator.addUpdateListener(new ViewAnimationUpdater(button, 1));
                    animators[1] = widthAnimator;
                    // Height runs from the value of CircularProgressButton.d to getFinalHeight;
                    // the revert swaps this pair.
                    ValueAnimator heightAnimator = ValueAnimator.ofInt(CircularProgressButton.d(button), button.getFinalHeight());
                    heightAnimator.addUpdateListener(new ViewAnimationUpdater(button, 2));
                    animators[2] = heightAnimator;
                    // playTogether starts all three animators at once, so corner, width and height
                    // share one timeline.
                    set.playTogether(animators);
                    ButtonStateHolder presenter = button.F;
                    PresenterCallback startCallback = new PresenterCallback(presenter, 0);
                    PresenterCallback endCallback = new PresenterCallback(presenter, 1);
                    // Callback codes 0 and 1 belong to the morph and 2 and 3 to the revert. In
                    // both branches the listener receives the higher-numbered callback first, with
                    // listener mode 2.
                    set.addListener(new AnimatorListenerFactory(endCallback, startCallback, 2));
                    return set;
                }
            default:
                {
                    // Revert from the final corner, width and height to the initial state
                    AnimatorSet set = new AnimatorSet();
                    Animator[] animators = new Animator[3];
                    Drawable drawableBackground = button.getDrawableBackground();
                    float finalCorner = button.getFinalCorner();
                    float initialCorner = button.getInitialCorner();
                    // Animates the same three properties as the morph with every start and end
                    // swapped, so a revert after a full morph returns the button to its initial
                    // corner, width and height.
                    animators[0] = ObjectAnimator.ofFloat(UtilsKt.parseGradientDrawable(drawableBackground), "cornerRadius",
                            new float[]{finalCorner, initialCorner});
                    int finalWidth = button.getFinalWidth();
                    InitialButtonState initialState = button.z;
                    ValueAnimator widthAnimator = ValueAnimator.ofInt(finalWidth, initialState.initialWidth);
                    widthAnimator.addUpdateListener(new ViewAnimationUpdater(button, 1));
                    animators[1] = widthAnimator;
                    ValueAnimator heightAnimator = ValueAnimator.ofInt(button.getFinalHeight(), CircularProgressButton.d(button));
                    heightAnimator.addUpdateListener(new ViewAnimationUpdater(button, 2));
                    animators[2] = heightAnimator;
                    set.playTogether(animators);
                    ButtonStateHolder presenter = button.F;
                    PresenterCallback revertStartCallback = new PresenterCallback(presenter, 2);
                    PresenterCallback revertEndCallback = new PresenterCallback(presenter, 3);
                    set.addListener(new AnimatorListenerFactory(revertEndCallback, revertStartCallback, 2));
                    return set;
                }
        }
    }

    /**
     * Kind 1 subtracts background padding from the final height; every other kind returns the
     * button's current height.
     */
    public final Integer computeSize() {
        int kind = this.kind;
        CircularProgressButton button = this.button;
        switch (kind) {
            case 0:
                return button.getHeight();
            case 1:
                {
                    Rect rect = new Rect();
                    button.getDrawableBackground().getPadding(rect);
                    // For example, final height 100 with padding top 6 and left 2 gives 100 -
                    // |6-2|*2 = 92; equal top and left padding keep the full final height.
                    return button.getFinalHeight() - Math.abs(rect.top - rect.left) * 2;
                }
            default:
                return button.getHeight();
        }
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                return computeSize();
            case 1:
                return computeSize();
            case 2:
                return computeSize();
            case 3:
                return createAnimatorSet();
            case 4:
                return createAnimatorSet();
            default:
                {
                    CircularProgressButton button = this.button;
                    Drawable drawable = new SpinningBarDrawable(button, button.getSpinningBarWidth(), button.getSpinningBarColor());
                    // Half of the final width minus the final height, which centres a square of
                    // that height. For example, width 200 and height 80 give 60; a width smaller
                    // than the height makes this negative.
                    int horizontalInset = (button.getFinalWidth() - button.getFinalHeight()) / 2;
                    Rect rect = new Rect();
                    button.getDrawableBackground().getPadding(rect);
                    // With progress padding 10, inset 60 and background bottom padding 4, left is
                    // 74 and right is 200-60-10-4 = 126.
                    int left = (int) button.getPaddingProgress() + horizontalInset + rect.bottom;
                    int right = button.getFinalWidth() - horizontalInset - (int) button.getPaddingProgress() - rect.bottom;
                    int bottom = button.getFinalHeight() - (int) button.getPaddingProgress() - rect.bottom;
                    // Top adds the background's top padding, while left, right and bottom each use
                    // its bottom padding. With height 80, top padding 6 and the values above, top
                    // is 16 and bottom is 66.
                    drawable.setBounds(left, (int) button.getPaddingProgress() + rect.top, right, bottom);
                    // The button becomes the drawable's callback, so invalidations from the
                    // drawable redraw the button.
                    drawable.setCallback(button);
                    return drawable;
                }
        }
    }
}
