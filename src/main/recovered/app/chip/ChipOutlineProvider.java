/*
 * Gives outlines to two kinds of view, picked by index: a Chip whose outline comes from its
 * drawable, or a CircleImageView drawn as a circle. The one-argument constructor fixes index 1 for
 * the image case.
 */
package app.chip;

import android.graphics.Outline;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewOutlineProvider;

import com.google.android.material.chip.Chip;

import de.hdodenhof.circleimageview.CircleImageView;

import com.google.android.material.chip.ChipDrawable;

// Index 0 outlines a chip from its drawable; any other index outlines a circular image.
public final class ChipOutlineProvider extends ViewOutlineProvider {
    /**
     * Also decides how view is cast, so pairing it with the wrong view type throws
     * ClassCastException.
     */
    public int index;
    public final View view;

    public ChipOutlineProvider(View view, int id) {
        this.index = id;
        this.view = view;
    }

    public ChipOutlineProvider(CircleImageView view) {
        this(view, 1);
    }

    @Override
    public final void getOutline(View view, Outline outline) {
        int index = this.index;
        View target = this.view;
        switch (index) {
            case 0: {
                ChipDrawable drawable = ((Chip) target).v;
                if (drawable != null) {
                    drawable.getOutline(outline);
                } else {
                    // With no drawable, the outline is made fully transparent.
                    outline.setAlpha(0.0F);
                }
                break;
            }

            default: {
                CircleImageView imageView = (CircleImageView) target;
                // With K false, imageView.s is rounded outward to whole pixels and the radius is
                // half the width. For example, a 48×48 rect gives radius 24, which is a full
                // circle.
                if (imageView.K) {
                    ViewOutlineProvider.BACKGROUND.getOutline(view, outline);
                } else {
                    Rect rect = new Rect();
                    imageView.s.roundOut(rect);
                    outline.setRoundRect(rect, (float) rect.width() / 2.0F);
                }
            }
        }

    }
}
