/*
 * Wraps one app list row: inflate builds item_app_layout, and bind fetches its three required
 * children under the ConstraintLayout root. The lookups run in a fixed order and stop at the first
 * absent child, throwing a NullPointerException that names it, so a returned binding has no null
 * views.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.bellaren.matematika.R;
import com.google.android.material.imageview.ShapeableImageView;

/** View binding for layout item_app_layout.xml, in the form view binding generates. */
public final class ItemAppLayoutBinding implements ViewBinding {
    private final ConstraintLayout rootView;

    public final ShapeableImageView appIcon;
    public final TextView appTitle;
    public final TextView download;

    public ItemAppLayoutBinding(ConstraintLayout rootView, ShapeableImageView appIcon, TextView appTitle, TextView download) {
        this.rootView = rootView;
        this.appIcon = appIcon;
        this.appTitle = appTitle;
        this.download = download;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAppLayoutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates with attachToParent false and attaches by hand afterward, so the value passed to
     * bind is the row, not the parent. A null parent with attachToParent true fails at addView.
     */
    public static ItemAppLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_app_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemAppLayoutBinding bind(View rootView) {
        int id;
        // id is reassigned before each lookup, so on a break it still names the child that was
        // missing. For example, with no download view, id is R.id.download and the message carries
        // its full resource name.
        missingId: {
            id = R.id.app_icon;
            ShapeableImageView appIcon = ViewBindings.findChildViewById(rootView, id);
            if (appIcon == null) {
                break missingId;
            }
            id = R.id.app_title;
            TextView appTitle = ViewBindings.findChildViewById(rootView, id);
            if (appTitle == null) {
                break missingId;
            }
            id = R.id.download;
            TextView download = ViewBindings.findChildViewById(rootView, id);
            if (download == null) {
                break missingId;
            }
            return new ItemAppLayoutBinding((ConstraintLayout) rootView, appIcon, appTitle, download);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
