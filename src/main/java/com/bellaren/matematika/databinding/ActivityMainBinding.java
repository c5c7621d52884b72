/*
 * Inflates the main layout and keeps its root and bottom bar; the constructor is private, so
 * inflate is the only way to build one.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellaren.matematika.R;

import me.ibrahimsn.lib.SmoothBottomBar;

/**
 * The views of activity_main: the root that snackbars show on and the bottom bar.
 */
public final class ActivityMainBinding {
    public final ConstraintLayout root;

    public final SmoothBottomBar bottomBar;

    private ActivityMainBinding(ConstraintLayout root, SmoothBottomBar bottomBar) {
        this.root = root;
        this.bottomBar = bottomBar;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static ActivityMainBinding inflate(LayoutInflater inflater) {
        ConstraintLayout root = (ConstraintLayout) inflater.inflate(R.layout.activity_main, null, false);
        // The bottom bar is found without a null check, so a layout lacking that ID leaves
        // bottomBar null.
        return new ActivityMainBinding(root, root.findViewById(R.id.bottomBar));
    }
}
