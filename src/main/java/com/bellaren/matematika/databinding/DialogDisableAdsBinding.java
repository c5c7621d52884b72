/*
 * Inflates dialog_disable_ads and binds its close and remove-ad buttons, refusing to build a
 * binding if either is absent. Both inflate overloads end in bind, which looks the buttons up in a
 * fixed order and throws naming the first missing one, so a binding made by bind never holds a
 * null button.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;

/** View binding for layout dialog_disable_ads.xml, in the form view binding generates. */
public final class DialogDisableAdsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton closeBtn;
    public final MaterialButton removeAdBtn;

    public DialogDisableAdsBinding(LinearLayout rootView, MaterialButton closeBtn, MaterialButton removeAdBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.removeAdBtn = removeAdBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogDisableAdsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogDisableAdsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false gives the root layout parameters from parent
        // without adding it; attaching is done separately below, so bind always receives the
        // layout's own root.
        View root = inflater.inflate(R.layout.dialog_disable_ads, parent, false);
        if (attachToParent) {
            // parent must be non-null when attachToParent is true; the one-argument inflate passes
            // null and false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogDisableAdsBinding bind(View rootView) {
        int id;
        // Each failed lookup breaks out of this labeled block to the throw below, with id still
        // holding the ID that failed.
        missingId: {
            id = R.id.close_btn;
            MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }
            id = R.id.remove_ad_btn;
            MaterialButton removeAdBtn = ViewBindings.findChildViewById(rootView, id);
            if (removeAdBtn == null) {
                break missingId;
            }
            return new DialogDisableAdsBinding((LinearLayout) rootView, closeBtn, removeAdBtn);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
