/*
 * Inflates the splash layout and keeps its root, logo and title in final fields for callers to
 * reach.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bellaren.matematika.R;

/**
 * The views of activity_splash: the logo and the title that fade in.
 */
public final class ActivitySplashBinding {
    public final LinearLayout root;

    public final ImageView logo;

    public final TextView title;

    public ActivitySplashBinding(LinearLayout root, ImageView logo, TextView title) {
        this.root = root;
        this.logo = logo;
        this.title = title;
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // The root must be a LinearLayout or the cast fails; logo and title are looked up without
        // a check, so a missing ID leaves that field null.
        LinearLayout root = (LinearLayout) inflater.inflate(R.layout.activity_splash, null, false);
        return new ActivitySplashBinding(root, root.findViewById(R.id.logo), root.findViewById(R.id.title));
    }
}
