/*
 * Binds the true/false game screen: inflate creates fragment_true_false and optionally adds it to
 * a parent, then bind looks up each view by id and passes them to the constructor. The hint area
 * is wrapped in its own LayoutHintBinding, built from the view with id hint_layout, so its inner
 * views are reached through that nested binding.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellaren.matematika.R;

/**
 * The views of fragment_true_false.
 */
public final class FragmentTrueFalseBinding {
    public final ConstraintLayout root;
    public final Button trueBtn;
    public final Button falseBtn;
    public final LayoutHintBinding hintLayout;
    public final ImageView cupImg;
    public final TextView scoreTxt;
    public final View gameDetailsLayout;
    public final View buttonsLayout;
    public final TextView chooseCorrectAnswer;
    public final TextView questionTxt;
    public final ProgressBar progress;

    /**
     * Stores the given references as they are; bind is the usual source, but nothing stops a
     * caller from building one directly.
     */
    public FragmentTrueFalseBinding(ConstraintLayout root, Button trueBtn, Button falseBtn, LayoutHintBinding hintLayout, ImageView cupImg, TextView scoreTxt, View gameDetailsLayout, View buttonsLayout, TextView chooseCorrectAnswer, TextView questionTxt, ProgressBar progress) {
        this.root = root;
        this.trueBtn = trueBtn;
        this.falseBtn = falseBtn;
        this.hintLayout = hintLayout;
        this.cupImg = cupImg;
        this.scoreTxt = scoreTxt;
        this.gameDetailsLayout = gameDetailsLayout;
        this.buttonsLayout = buttonsLayout;
        this.chooseCorrectAnswer = chooseCorrectAnswer;
        this.questionTxt = questionTxt;
        this.progress = progress;
    }

    public ConstraintLayout getRoot() {
        return root;
    }

    public static FragmentTrueFalseBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Unattached inflation keeps view as the ConstraintLayout root that bind casts; parent
        // must be non-null only when attachToParent is true.
        View view = inflater.inflate(R.layout.fragment_true_false, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static FragmentTrueFalseBinding bind(View view) {
        // LayoutHintBinding.bind runs on the result of findViewById, so it receives null if
        // hint_layout is absent. The remaining arguments must stay in the constructor's order.
        return new FragmentTrueFalseBinding((ConstraintLayout) view,
                view.findViewById(R.id.true_btn), view.findViewById(R.id.false_btn),
                LayoutHintBinding.bind(view.findViewById(R.id.hint_layout)),
                view.findViewById(R.id.cup_img), view.findViewById(R.id.score_txt),
                view.findViewById(R.id.game_details_layout), view.findViewById(R.id.buttons_layout),
                view.findViewById(R.id.choose_correct_answer), view.findViewById(R.id.question_txt),
                view.findViewById(R.id.progress));
    }
}
