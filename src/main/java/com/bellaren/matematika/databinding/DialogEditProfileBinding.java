/*
 * Wraps an already-inflated edit-profile dialog root and finds its six child views once, in the
 * constructor, keeping them in final fields. Because the constructor is private, bind is the way
 * in.
 */
package com.bellaren.matematika.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.ProgressBar;

import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of dialog_edit_profile.
 */
public final class DialogEditProfileBinding {
    public final LinearLayout root;
    public final ImageView closeBtn;
    public final MaterialButton saveBtn;
    public final MaterialButton changePhotoBtn;
    public final ProgressBar progressBar;
    public final EditText userNameEdit;
    public final NumberPicker agePicker;

    private DialogEditProfileBinding(LinearLayout root) {
        this.root = root;
        // findViewById returns null for an ID it cannot find, so unlike the checked bindings in
        // this package, a missing view leaves its field null instead of failing here.
        closeBtn = root.findViewById(R.id.close_btn);
        saveBtn = root.findViewById(R.id.save_btn);
        changePhotoBtn = root.findViewById(R.id.change_photo_btn);
        progressBar = root.findViewById(R.id.progress_bar);
        userNameEdit = root.findViewById(R.id.user_name_edit);
        agePicker = root.findViewById(R.id.age_picker);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static DialogEditProfileBinding bind(View view) {
        // The cast throws ClassCastException unless the view passed in is a LinearLayout.
        return new DialogEditProfileBinding((LinearLayout) view);
    }
}
