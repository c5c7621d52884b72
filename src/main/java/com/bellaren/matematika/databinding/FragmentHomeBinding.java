/*
 * Wraps an inflated fragment_home layout and finds the four menu buttons and the three intro sign
 * buttons once, in the constructor, so the screen code reads them as fields.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;

/**
 * The views of fragment_home: the menu buttons and the three sign buttons of the intro.
 */
public final class FragmentHomeBinding {
    public final LinearLayout root;

    public final MaterialButton playBtn;

    public final MaterialButton reviewBtn;

    public final MaterialButton shopBtn;

    public final MaterialButton adsBtn;

    public final Button button1;

    public final Button button2;

    public final Button button3;

    /**
     * Each lookup searches the whole tree under root; an id missing from the layout leaves its
     * field null rather than failing here.
     */
    public FragmentHomeBinding(LinearLayout root) {
        this.root = root;
        this.playBtn = root.findViewById(R.id.play_btn);
        this.reviewBtn = root.findViewById(R.id.review_btn);
        this.shopBtn = root.findViewById(R.id.shop_btn);
        this.adsBtn = root.findViewById(R.id.ads_btn);
        this.button1 = root.findViewById(R.id.button1);
        this.button2 = root.findViewById(R.id.button2);
        this.button3 = root.findViewById(R.id.button3);
    }

    public LinearLayout getRoot() {
        return root;
    }

    public static FragmentHomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflated result is cast to LinearLayout and passed straight to the constructor,
        // which does all the lookups.
        return new FragmentHomeBinding((LinearLayout) inflater.inflate(R.layout.fragment_home, parent, attachToParent));
    }
}
