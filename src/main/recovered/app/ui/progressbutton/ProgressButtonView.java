/*
 * Contract for a button that paints a background and a foreground, morphs into a compact progress
 * shape and reverts from it. It also exposes the sizes, corners, padding and spinning-bar styling
 * that animation and drawing code read. Extending Drawable.Callback lets an implementer be
 * registered as the callback of drawables it hosts, and extending LifecycleObserver lets it be
 * added to a lifecycle.
 */
package app.ui.progressbutton;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleObserver;

/**
 * Implemented by progress button views.
 */
public interface ProgressButtonView extends Drawable.Callback, LifecycleObserver {
    void drawBackground(Canvas canvas);

    void drawForeground(Canvas canvas);

    /**
     * The morph is bracketed by startMorph and finishMorph, and the revert by startRevert and
     * finishRevert.
     */
    void startMorph();

    Context getContext();

    Drawable getDrawableBackground();

    /**
     * The final width and height give the shape the morph ends in; ProgressButtonAnimator sizes
     * its animators and spinning-bar bounds from getters of the same names.
     */
    int getFinalHeight();

    int getFinalWidth();

    float getPaddingProgress();

    int getSpinningBarColor();

    float getSpinningBarWidth();

    void finishMorph();

    void invalidate();

    void startRevert();

    void finishRevert();

    void hideInitialContent();

    void restoreInitialContent();

    void setDoneImage(Bitmap bitmap);

    void setBackground(Drawable drawable);

    void setClickable(boolean clickable);

    void setCompoundDrawables(Drawable drawable, Drawable drawable2, Drawable drawable3, Drawable drawable4);

    void setDrawableBackground(Drawable drawable);

    void setFinalCorner(float corner);

    void setInitialCorner(float corner);

    void setPaddingProgress(float padding);

    void setSpinningBarColor(int color);

    void setSpinningBarWidth(float width);
}
