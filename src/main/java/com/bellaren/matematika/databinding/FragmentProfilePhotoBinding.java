/*
 * Wraps an inflated fragment_profile_photo root and, in its private constructor, finds the image
 * list, save and cancel buttons and progress bar; bind is the only way to build it.
 */
package com.bellaren.matematika.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;

/**
 * Views of fragment_profile_photo.
 */
public final class FragmentProfilePhotoBinding {
    public final ConstraintLayout root;
    public final RecyclerView rvImages;
    public final MaterialButton saveBtn;
    public final AppCompatButton cancelBtn;
    public final ProgressBar progressBar;

    private FragmentProfilePhotoBinding(ConstraintLayout root) {
        this.root = root;
        rvImages = root.findViewById(R.id.rv_images);
        saveBtn = root.findViewById(R.id.save_btn);
        cancelBtn = root.findViewById(R.id.cancel_btn);
        progressBar = root.findViewById(R.id.progress_bar);
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentProfilePhotoBinding bind(View view) {
        // The view must be the layout's ConstraintLayout root, or the cast throws
        // ClassCastException; ids missing beneath it leave their fields null.
        return new FragmentProfilePhotoBinding((ConstraintLayout) view);
    }
}
