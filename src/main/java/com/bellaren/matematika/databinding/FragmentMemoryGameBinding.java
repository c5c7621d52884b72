/*
 * Collects the memory game's views from an already inflated tree: bind looks each one up by id and
 * hands them to the constructor, which stores them in final fields.
 */
package com.bellaren.matematika.databinding;

import android.view.View;
import android.widget.GridView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.bellaren.matematika.R;
import com.google.android.gms.ads.AdView;

/**
 * The views of fragment_memory_game. The score text is read as scoreTxt by the fragment and as
 * scoreText by the card click handler.
 */
public final class FragmentMemoryGameBinding {
    public final View root;
    public final AdView adView;
    public final GridView grid;
    public final ProgressBar progress;
    public final View timerGroup;
    public final TextView scoreTxt;
    public final TextView scoreText;
    public final TextView timeIsUpTxt;
    public final TextView timerTxt;

    /**
     * Takes one score view and stores it in both scoreTxt and scoreText, so text set through
     * either field lands on the same TextView.
     */
    public FragmentMemoryGameBinding(View root, AdView adView, GridView grid, ProgressBar progress, View timerGroup, TextView scoreTxt, TextView timeIsUpTxt, TextView timerTxt) {
        this.root = root;
        this.adView = adView;
        this.grid = grid;
        this.progress = progress;
        this.timerGroup = timerGroup;
        this.scoreTxt = scoreTxt;
        this.scoreText = scoreTxt;
        this.timeIsUpTxt = timeIsUpTxt;
        this.timerTxt = timerTxt;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentMemoryGameBinding bind(View view) {
        // The argument order must match the constructor's parameters, since neighbouring views of
        // the same type, such as the three TextViews, would be swapped silently if reordered.
        return new FragmentMemoryGameBinding(view, view.findViewById(R.id.ad_view), view.findViewById(R.id.grid),
                view.findViewById(R.id.progress), view.findViewById(R.id.timer_group),
                view.findViewById(R.id.score_txt), view.findViewById(R.id.time_is_up_txt),
                view.findViewById(R.id.timer_txt));
    }
}
