/*
 * Snapshot of a button before it morphs: its width, text and compound drawables.
 * ProgressButtonAnimator uses initialWidth as the start width of the morph and the end width of
 * the revert. Equality compares width and text by value, but compares the drawable array by
 * reference.
 */
package app.ui.progressbutton;

import android.graphics.drawable.Drawable;

import java.util.Arrays;
import java.util.Objects;

public final class InitialButtonState {
    /**
     * The array reference is stored as given, without a copy.
     */
    public final Drawable[] compoundDrawables;
    public final int initialWidth;

    public final CharSequence initialText;
    public InitialButtonState(int initialWidth, CharSequence initialText, Drawable[] compoundDrawables) {
        this.initialWidth = initialWidth;
        this.initialText = initialText;
        this.compoundDrawables = compoundDrawables;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitialButtonState)) {
            return false;
        }
        InitialButtonState initialButtonState = (InitialButtonState) obj;
        int otherWidth = initialButtonState.initialWidth;
        if (initialWidth != otherWidth) {
            return false;
        }
        if (!Objects.equals(this.initialText, initialButtonState.initialText)) {
            return false;
        }
        // Objects.equals on two arrays is true only for the same array object, so two states that
        // hold separate arrays with equal contents are unequal here.
        if (!Objects.equals(this.compoundDrawables, initialButtonState.compoundDrawables)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Computes (width*31 + text hash)*31 + Arrays.hashCode of the drawables. For example,
        // width 100, text hash 5 and array hash 7 give (3100+5)*31+7 = 96262. A null initialText
        // throws NullPointerException here.
        return Arrays.hashCode(this.compoundDrawables) + ((this.initialText.hashCode() + (this.initialWidth * 31)) * 31);
    }

    public final String toString() {
        // Arrays.toString lists each drawable rather than printing the array's identity.
        String arrays = Arrays.toString(this.compoundDrawables);
        StringBuilder sb = new StringBuilder("InitialState(initialWidth=");
        sb.append(this.initialWidth);
        sb.append(", initialText=");
        sb.append((Object) this.initialText);
        sb.append(", compoundDrawables=");
        sb.append(arrays);
        sb.append(")");
        return sb.toString();
    }
}
