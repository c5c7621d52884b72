/*
 * Inflates dialog_energies and binds its close and watch-video buttons, refusing to produce a
 * binding when either is missing. Both inflate overloads funnel into bind, which checks the
 * buttons in declaration order and throws on the first absent one.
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

/** View binding for layout dialog_energies.xml, in the form view binding generates. */
public final class DialogEnergiesBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton closeBtn;
    public final MaterialButton watchVideoBtn;

    public DialogEnergiesBinding(LinearLayout rootView, MaterialButton closeBtn, MaterialButton watchVideoBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.watchVideoBtn = watchVideoBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogEnergiesBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DialogEnergiesBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent supplies layout parameters only; attaching happens below, so the root handed to
        // bind is the inflated layout's own root rather than parent.
        View root = inflater.inflate(R.layout.dialog_energies, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Throws NullPointerException rather than returning null. For example, a layout lacking
     * watch_video_btn fails after close_btn is found, and the message ends with the full resource
     * name of watch_video_btn.
     */
    public static DialogEnergiesBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close_btn;
            MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                break missingId;
            }
            id = R.id.watch_video_btn;
            MaterialButton watchVideoBtn = ViewBindings.findChildViewById(rootView, id);
            if (watchVideoBtn == null) {
                break missingId;
            }
            return new DialogEnergiesBinding((LinearLayout) rootView, closeBtn, watchVideoBtn);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
