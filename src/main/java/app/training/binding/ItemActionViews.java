/*
 * Holds the three views of an item layout: a ConstraintLayout root, an ImageView and a
 * MaterialButton. Both constructors only store the references they are given, with no view lookup
 * and no null check.
 */
package app.training.binding;

import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.button.MaterialButton;

public final class ItemActionViews {
    /**
     * The fields are public and final, so callers read the views directly and none can be replaced
     * after construction.
     */
    public final ImageView iconImage;
    public final ConstraintLayout rootView;
    public final MaterialButton actionButton;

    public ItemActionViews(ConstraintLayout rootView, ImageView iconImage, MaterialButton actionButton) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
    }

    public ItemActionViews(ConstraintLayout rootView, ImageView iconImage, MaterialButton actionButton, int i) {
        this.rootView = rootView;
        this.iconImage = iconImage;
        this.actionButton = actionButton;
    }
}
