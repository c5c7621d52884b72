/*
 * Reacts to font loading for chip text, with index choosing how target is cast. Index 0 treats
 * target as a Chip: a retrieved font re-sets its text and requests layout and redraw, and a
 * failure is ignored. Any other index treats target as a TextDrawableHelper. Both failure and late
 * success set helper.d, then call I() and invalidateSelf() on the delegate from helper.e when it
 * is non-null.
 */
package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import com.google.android.material.chip.ChipDrawable;
import com.google.android.material.internal.TextDrawableHelper;
import com.google.android.material.resources.TextAppearanceFontCallback;

public final class TypefaceCallback extends TextAppearanceFontCallback {
    /**
     * A target that does not match the index's type throws ClassCastException on first use.
     */
    public final int index;
    public final Object target;

    public TypefaceCallback(Object target, int id) {
        this.index = id;
        this.target = target;
    }

    @Override
    public final void onFontRetrievalFailed(int reason) {
        switch (index) {
            case 0:
                break;
            default:
                TextDrawableHelper helper = (TextDrawableHelper) target;
                helper.d = true;
                TextDrawableHelper.TextDrawableDelegate delegate = (TextDrawableHelper.TextDrawableDelegate) helper.e.get();
                if (delegate != null) {
                    ChipDrawable drawable = (ChipDrawable) delegate;
                    drawable.I();
                    drawable.invalidateSelf();
                }
        }

    }

    @Override
    public final void onFontRetrieved(Typeface typeface, boolean fontResolvedSynchronously) {
        int index = this.index;
        Object target = this.target;
        switch (index) {
            case 0:
                Chip chip = (Chip) target;
                // Takes chip.v.V when chip.v.U0 is set, otherwise the current text, so chip.v must
                // be non-null here.
                chip.setText(chip.v.U0 ? chip.v.V : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;

            default:
                // A font resolved synchronously changes nothing; only asynchronous arrivals mark
                // the helper and redraw.
                if (!fontResolvedSynchronously) {
                    TextDrawableHelper helper = (TextDrawableHelper) target;
                    helper.d = true;
                    TextDrawableHelper.TextDrawableDelegate delegate = (TextDrawableHelper.TextDrawableDelegate) helper.e.get();
                    if (delegate != null) {
                        ((ChipDrawable) delegate).I();
                        ((ChipDrawable) delegate).invalidateSelf();
                    }
                }
        }
    }
}
