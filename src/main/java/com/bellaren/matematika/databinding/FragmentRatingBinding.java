/*
 * Inflates fragment_rating and keeps its progress bar, ratings list and swipe-to-refresh layout,
 * found by id in the private constructor, so inflate is the only way to build it.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bellaren.matematika.R;

/**
 * Views of fragment_rating, the ratings list page.
 */
public final class FragmentRatingBinding {
    public final FrameLayout root;
    public final ProgressBar progressBar;
    public final RecyclerView rvUserRatings;
    public final SwipeRefreshLayout swipeToRefresh;

    private FragmentRatingBinding(FrameLayout root) {
        this.root = root;
        progressBar = root.findViewById(R.id.progress_bar);
        rvUserRatings = root.findViewById(R.id.rv_user_ratings);
        swipeToRefresh = root.findViewById(R.id.swipe_to_refresh);
    }

    public FrameLayout getRoot() {
        return root;
    }

    public static FragmentRatingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand keeps view as the FrameLayout root that the
        // constructor needs. Parent is used only for layout params and, when attachToParent is
        // true, must be non-null.
        View view = inflater.inflate(R.layout.fragment_rating, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentRatingBinding((FrameLayout) view);
    }
}
