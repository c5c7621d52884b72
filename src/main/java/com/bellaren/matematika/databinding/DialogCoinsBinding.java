/*
 * Binds the coins dialog: its root LinearLayout and two required buttons. Both inflate overloads
 * finish in bind, which checks the close button first and the get-coins button second, and throws
 * naming whichever is missing first.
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

/** View binding for layout dialog_coins.xml, in the form view binding generates. */
public final class DialogCoinsBinding implements ViewBinding {
    private final LinearLayout rootView;

    public final MaterialButton closeBtn;
    public final MaterialButton getCoinsBtn;

    public DialogCoinsBinding(LinearLayout rootView, MaterialButton closeBtn, MaterialButton getCoinsBtn) {
        this.rootView = rootView;
        this.closeBtn = closeBtn;
        this.getCoinsBtn = getCoinsBtn;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static DialogCoinsBinding inflate(LayoutInflater inflater) {
        // Uses no parent and attaches nothing.
        return inflate(inflater, null, false);
    }

    public static DialogCoinsBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // attachToParent is applied by addView below rather than by the inflater, so the parent
        // still supplies layout parameters; a true flag with a null parent throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_coins, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DialogCoinsBinding bind(View rootView) {
        int id;
        missingId: {
            id = R.id.close_btn;
            MaterialButton closeBtn = ViewBindings.findChildViewById(rootView, id);
            if (closeBtn == null) {
                // Breaking here leaves id at close_btn, so the message names it even when
                // get_coins_btn is missing too.
                break missingId;
            }
            id = R.id.get_coins_btn;
            MaterialButton getCoinsBtn = ViewBindings.findChildViewById(rootView, id);
            if (getCoinsBtn == null) {
                break missingId;
            }
            // The root must be a LinearLayout or this cast throws ClassCastException.
            return new DialogCoinsBinding((LinearLayout) rootView, closeBtn, getCoinsBtn);
        }
        String missingIdName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIdName));
    }
}
