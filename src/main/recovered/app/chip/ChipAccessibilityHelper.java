/*
 * Presents a chip to accessibility services as two virtual ids, and hit testing, node building,
 * click handling and keyboard focus all branch on them. Id 1 is listed only when chip.g() is true,
 * the drawable chip.v is non-null with b0 set, and chip.y is non-null. Clicks on 0 go through
 * performClick. Clicks on 1 call chip.y directly.
 */
package app.chip;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.bellaren.matematika.R;
import com.google.android.material.chip.Chip;

import java.util.ArrayList;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat.AccessibilityActionCompat;
import androidx.customview.widget.ExploreByTouchHelper;
import com.google.android.material.chip.ChipDrawable;

// Virtual view 0 is the chip itself, virtual view 1 its close icon.
public final class ChipAccessibilityHelper extends ExploreByTouchHelper {
    public final Chip chip;

    /**
     * The view argument becomes the helper's host, while chip is the object every callback reads.
     */
    public ChipAccessibilityHelper(Chip chip, Chip view) {
        super(view);
        this.chip = chip;
    }

    @Override
    public final int getVirtualViewAt(float x, float y) {
        Chip chip = this.chip;
        // Every point maps to some id: a point outside Chip.b(chip), or any point when chip.g() is
        // false, gives 0, never an invalid id.
        return chip.g() && Chip.b(chip).contains(x, y) ? 1 : 0;
    }

    @Override
    public final void getVisibleVirtualViews(ArrayList virtualViews) {
        virtualViews.add(Integer.valueOf(0));
        Chip chip = this.chip;
        if (chip.g()) {
            ChipDrawable drawable = chip.v;
            if (drawable != null && drawable.b0 && chip.y != null) {
                virtualViews.add(Integer.valueOf(1));
            }
        }
    }

    @Override
    public final boolean onPerformActionForVirtualView(int virtualViewId, int action) {
        boolean handled = false;
        // 16 is AccessibilityNodeInfo.ACTION_CLICK
        if (action == 16) {
            Chip chip = this.chip;
            if (virtualViewId == 0) {
                // Reuses the chip's own click handling, and its result is what gets reported.
                return chip.performClick();
            }
            if (virtualViewId == 1) {
                // Plays the click sound and calls chip.y with the chip as view. It reports handled
                // only when chip.y exists. When chip.J is set it calls chip.I.w(1, 1) whether or
                // not a listener ran.
                chip.playSoundEffect(0);
                View.OnClickListener listener = chip.y;
                if (listener != null) {
                    listener.onClick(chip);
                    handled = true;
                }
                if (chip.J) {
                    chip.I.w(1, 1);
                }
            }
        }

        // Actions other than 16, and ids other than 0 and 1, return false.
        return handled;
    }

    @Override
    public final void onPopulateNodeForHost(AccessibilityNodeInfoCompat node) {
        Chip chip = this.chip;
        boolean checkable = chip.h();
        AccessibilityNodeInfo info = node.a;
        info.setCheckable(checkable);
        info.setClickable(chip.isClickable());
        node.h(chip.getAccessibilityClassName());
        CharSequence text = chip.getText();
        // From API 23 the text goes through node.k. Below that it goes through node.i.
        if (Build.VERSION.SDK_INT >= 23) {
            node.k(text);
        } else {
            node.i(text);
        }

    }


    @Override
    public final void onPopulateNodeForVirtualView(int virtualViewId, AccessibilityNodeInfoCompat node) {
        AccessibilityNodeInfo info = node.a;
        CharSequence empty = "";
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            // A set close-icon description wins. Otherwise the format string is filled with the
            // chip text, or "" when that text is null or empty, and then trimmed.
            CharSequence description = chip.getCloseIconContentDescription();
            if (description != null) {
                node.i(description);
            } else {
                CharSequence text = chip.getText();
                node.i(chip.getContext()
                        .getString(R.string.mtrl_chip_close_icon_content_description,
                        !TextUtils.isEmpty(text) ? text : empty).trim());
            }

            info.setBoundsInParent(Chip.d(chip));
            node.b(AccessibilityActionCompat.ACTION_CLICK);
            info.setEnabled(chip.isEnabled());
        } else {
            // Any id other than 1 gets an empty description and Chip.N as its bounds.
            node.i("");
            info.setBoundsInParent(Chip.N);
        }

    }

    @Override
    public final void onVirtualViewKeyboardFocusChanged(int virtualViewId, boolean inFocus) {
        if (virtualViewId == 1) {
            Chip chip = this.chip;
            // Only id 1 stores focus, in chip.D. The drawable-state refresh lets the new focus
            // state be drawn.
            chip.D = inFocus;
            chip.refreshDrawableState();
        }

    }
}
