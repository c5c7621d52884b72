/*
 * Inflates the have-account dialog and keeps its root, close icon and sign-in button; the private
 * constructor finds the two children without checking them.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_have_account.
 */
public final class DialogHaveAccountBinding {
    public final LinearLayout root;
    public final ImageView closeBtn;
    public final MaterialButton signInBtn;

    private DialogHaveAccountBinding(LinearLayout root) {
        this.root = root;
        // A missing ID leaves the field null, since findViewById does not throw.
        closeBtn = root.findViewById(R.id.close_btn);
        signInBtn = root.findViewById(R.id.sign_in_btn);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogHaveAccountBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.dialog_have_account, parent, false);
        // parent must be non-null here; it is also used for layout parameters during inflation.
        if (attachToParent) {
            parent.addView(view);
        }
        return new DialogHaveAccountBinding((LinearLayout) view);
    }
}
