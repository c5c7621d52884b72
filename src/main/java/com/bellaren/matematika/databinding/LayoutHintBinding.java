/*
 * Wraps the included hint layout. bind finds the image and the text under the given view and
 * stores them, together with that view as the root, in three groups of aliased fields. If either
 * view is missing, bind throws instead of returning a binding.
 */
package com.bellaren.matematika.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bellaren.matematika.R;

/**
 * Binding of the included hint layout (layout_hint): its root, the hint image and the count text.
 * The screens read the same three views under their own names: root/hintIcon/hintText (true or
 * false), hintRoot/hintButton/hintCount (hard math), baseLayout/image/symbolText (multiplication).
 */
public final class LayoutHintBinding {
    public final View root;
    public final View hintRoot;
    public final View baseLayout;
    public final ImageView hintIcon;
    public final ImageView hintButton;
    public final ImageView image;
    public final TextView hintText;
    public final TextView hintCount;
    public final TextView symbolText;

    public LayoutHintBinding(View root, ImageView hintIcon, TextView hintText) {
        this.root = root;
        this.hintRoot = root;
        this.baseLayout = root;
        this.hintIcon = hintIcon;
        this.hintButton = hintIcon;
        this.image = hintIcon;
        this.hintText = hintText;
        this.hintCount = hintText;
        this.symbolText = hintText;
    }

    public View getRoot() {
        return root;
    }

    public static LayoutHintBinding bind(View view) {
        // Plain findViewById checks the given view itself as well as its descendants, so the ids
        // may sit anywhere in that subtree.
        ImageView icon = view.findViewById(R.id.hint_icon);
        TextView text = view.findViewById(R.id.hint_text);
        if (icon == null || text == null) {
            // When both views are missing, the icon is tested first, so the message names
            // hint_icon.
            int missing = icon == null ? R.id.hint_icon : R.id.hint_text;
            throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missing)));
        }
        return new LayoutHintBinding(view, icon, text);
    }
}
