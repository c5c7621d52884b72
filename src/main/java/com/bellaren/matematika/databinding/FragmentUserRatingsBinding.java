/*
 * Holds a ratings screen's views exactly as a caller passes them in. Nothing is looked up, checked
 * or inflated here, and getRoot hands back the same FrameLayout given to the constructor.
 */
package com.bellaren.matematika.databinding;

import android.widget.FrameLayout;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.gms.ads.AdView;

/**
 * Views of fragment_user_ratings; kind is the layout's variant number.
 */
public final class FragmentUserRatingsBinding {
    public final FrameLayout root;
    public final AdView ratingBanner;
    public final ViewPager2 viewPager;
    public final int kind;

    public FragmentUserRatingsBinding(FrameLayout root, AdView ratingBanner, ViewPager2 viewPager, int kind) {
        this.root = root;
        this.ratingBanner = ratingBanner;
        this.viewPager = viewPager;
        this.kind = kind;
    }

    public FrameLayout getRoot() {
        return root;
    }
}
