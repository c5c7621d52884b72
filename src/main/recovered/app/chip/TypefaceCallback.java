package app.chip;

import android.graphics.Typeface;

import com.google.android.material.chip.Chip;

import app.chip.e_2;
import w7.h_2;
import w7.i_2;

/**
 * Index 0 refreshes a Chip when its font arrives; any other index marks the helper and redraws its
 * drawable.
 */
public final class TypefaceCallback extends j8.b_2 {
    public final int index;
    public final Object target;

    public TypefaceCallback(Object target, int id) {
        this.index = id;
        this.target = target;
    }

    @Override
    public final void d(int reason) {
        switch (index) {
            case 0:
                // A failed font load leaves a chip unchanged.
                break;
            default:
                i_2 helper = (i_2) target;
                helper.d = true;
                // The delegate may be absent, and then only the flag is set.
                h_2 delegate = (h_2) helper.e.get();
                if (delegate != null) {
                    e_2 drawable = (e_2) delegate;
                    drawable.I();
                    drawable.invalidateSelf();
                }
        }

    }

    @Override
    public final void e(Typeface typeface, boolean fontResolvedSynchronously) {
        int index = this.index;
        Object target = this.target;
        switch (index) {
            case 0:
                Chip chip = (Chip) target;
                // Setting the text again makes the chip measure it with the new typeface before
                // relayout.
                chip.setText(chip.v.U0 ? chip.v.V : chip.getText());
                chip.requestLayout();
                chip.invalidate();
                break;

            default:
                // Only a font that arrives asynchronously triggers the redraw; a synchronously
                // resolved one is skipped.
                if (!fontResolvedSynchronously) {
                    i_2 helper = (i_2) target;
                    helper.d = true;
                    h_2 delegate = (h_2) helper.e.get();
                    if (delegate != null) {
                        ((e_2) delegate).I();
                        ((e_2) delegate).invalidateSelf();
                    }
                }
        }
    }
}
