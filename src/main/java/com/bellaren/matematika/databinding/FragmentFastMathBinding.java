/*
 * Inflates the fast-math game screen and binds fifteen child views plus the root: four answer
 * buttons and their layout, question, score, timer and time-up texts, two progress bars, a cup
 * image, a details layout and a nested hint binding. inflate runs a fixed chain of required
 * lookups, each nested inside the success of the one before. It either returns a fully populated
 * binding or throws naming the first absent view. Fields are final, so a binding describes one
 * inflated tree for its whole life.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.bellaren.matematika.R;
import com.google.android.material.button.MaterialButton;
import androidx.viewbinding.ViewBindings;


/**
 * Holds the fast math fragment's views. The clock image is checked during inflation but not kept.
 */
public final class FragmentFastMathBinding {
    /**
     * Named rootLayout rather than root; getRoot returns this same view.
     */
    public final ConstraintLayout rootLayout;
    /**
     * The choice fields are declared out of order but assigned by position: choice1Button gets the
     * first button argument and choice4Button the fourth.
     */
    public final MaterialButton choice4Button;
    public final MaterialButton choice3Button;
    public final TextView chooseAnswerText;
    public final TextView questionText;
    public final ConstraintLayout buttonsLayout;
    public final MaterialButton choice2Button;
    public final ConstraintLayout gameDetailsLayout;
    public final ImageView cupImage;
    public final ProgressBar progressBar;
    public final TextView timeText;
    public final ProgressBar timerProgressBar;
    public final MaterialButton choice1Button;
    /**
     * A nested binding rather than a View, built from the hint_layout child during inflate.
     */
    public final LayoutHintBinding hintLayout;
    public final TextView scoreText;
    public final TextView timeIsUpText;

    /**
     * progressBar1 is stored as progressBar and progressBar as timerProgressBar. Passing them in
     * swapped order swaps the two bars.
     */
    public FragmentFastMathBinding(ConstraintLayout rootView, ConstraintLayout buttonsLayout, MaterialButton firstChoiceBtn, MaterialButton secondChoiceBtn, MaterialButton thirdChoiceBtn, MaterialButton fourthChoiceBtn, TextView chooseCorrectAnswerTxt, ImageView cupImage, ConstraintLayout gameDetailsLayout, LayoutHintBinding hintLayout, ProgressBar progressBar1, ProgressBar progressBar, TextView questionTxt, TextView scoreTxt, TextView timeUpTxt, TextView timeTxt) {
        // Arguments are stored without checks, so calling the public constructor directly can
        // produce a binding with null fields that inflate would never return.
        this.rootLayout = rootView;
        this.buttonsLayout = buttonsLayout;
        this.choice1Button = firstChoiceBtn;
        this.choice2Button = secondChoiceBtn;
        this.choice3Button = thirdChoiceBtn;
        this.choice4Button = fourthChoiceBtn;
        this.chooseAnswerText = chooseCorrectAnswerTxt;
        this.cupImage = cupImage;
        this.gameDetailsLayout = gameDetailsLayout;
        this.hintLayout = hintLayout;
        this.progressBar = progressBar1;
        this.timerProgressBar = progressBar;
        this.questionText = questionTxt;
        this.scoreText = scoreTxt;
        this.timeIsUpText = timeUpTxt;
        this.timeText = timeTxt;
    }

    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    /**
     * Inflates with the container for layout parameters but without attaching, so the caller adds
     * the root itself.
     */
    public static FragmentFastMathBinding inflate(LayoutInflater inflater, ViewGroup container) {
        // container may be null; the root's layout_ attributes then have no parent to build
        // parameters from.
        View view = inflater.inflate(R.layout.fragment_fast_math, container, false);
        // id always holds the ID of the view being looked up, so the error below can name the
        // first missing one.
        int id = R.id.buttons_layout;

        // The cast applies to a generic result, so a view with this ID but another type throws
        // ClassCastException here rather than being reported as missing.
        ConstraintLayout buttonsLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);

        // A null at any level skips every deeper block, so later views are never searched and no
        // partial binding is built.
        if (buttonsLayout != null) {
            id = R.id.choice_1_btn;

            // The choice buttons are checked in order 1 to 4; if choice 2 and choice 3 are both
            // absent, choice_2_btn is the one reported.
            MaterialButton btnChoice1 = (MaterialButton)ViewBindings.findChildViewById(view, id);
            if (btnChoice1 != null) {
                id = R.id.choice_2_btn;

                MaterialButton btnChoice2 = (MaterialButton)ViewBindings.findChildViewById(view, id);
                if (btnChoice2 != null) {
                    id = R.id.choice_3_btn;

                    MaterialButton btnChoice3 = (MaterialButton)ViewBindings.findChildViewById(view, id);
                    if (btnChoice3 != null) {
                        id = R.id.choice_4_btn;

                        MaterialButton btnChoice4 = (MaterialButton)ViewBindings.findChildViewById(view, id);
                        if (btnChoice4 != null) {
                            id = R.id.choose_correct_answer;

                            TextView chooseAnswer = (TextView)ViewBindings.findChildViewById(view, id);
                            if (chooseAnswer != null) {
                                id = R.id.clock_img;

                                // The clock image is required but not kept in the binding
                                ImageView clock = (ImageView)ViewBindings.findChildViewById(view, id);
                                if (clock != null) {
                                    // The cup is checked after the clock, so a layout lacking both
                                    // reports clock_img.
                                    id = R.id.cup_img;

                                    ImageView cup = (ImageView)ViewBindings.findChildViewById(view, id);
                                    if (cup != null) {
                                        id = R.id.game_details_layout;

                                        ConstraintLayout detailsLayout = (ConstraintLayout)ViewBindings.findChildViewById(view, id);
                                        if (detailsLayout != null) {
                                            id = R.id.hint_layout;

                                            // Found as a plain View because LayoutHintBinding.bind
                                            // takes a View; the child's own type is not checked
                                            // here.
                                            View hint = ViewBindings.findChildViewById(view, id);
                                            if (hint != null) {
                                                // The hint child is wrapped in its own binding
                                                // before the remaining lookups continue.
                                                LayoutHintBinding hintLayout = LayoutHintBinding.bind(hint);
                                                // Searched from the outer view, so an ID that exists
                                                // only inside the hint layout still counts as found,
                                                // since the hint child is a descendant too.
                                                id = R.id.progress;

                                                // R.id.progress ends up in the progressBar field,
                                                // and R.id.progress_bar in timerProgressBar.
                                                ProgressBar progress = (ProgressBar)ViewBindings.findChildViewById(view, id);
                                                if (progress != null) {
                                                    // Both bars are ProgressBars, so a layout that swaps
                                                    // the two IDs passes every check and only the
                                                    // on-screen roles change.
                                                    id = R.id.progress_bar;

                                                    ProgressBar progressBar = (ProgressBar)ViewBindings.findChildViewById(view, id);
                                                    if (progressBar != null) {
                                                        id = R.id.question_txt;

                                                        TextView question = (TextView)ViewBindings.findChildViewById(view, id);
                                                        if (question != null) {
                                                            id = R.id.score_txt;

                                                            TextView score = (TextView)ViewBindings.findChildViewById(view, id);
                                                            if (score != null) {
                                                                id = R.id.time_is_up_txt;

                                                                TextView timeIsUp = (TextView)ViewBindings.findChildViewById(view, id);
                                                                if (timeIsUp != null) {
                                                                    id = R.id.time_txt;

                                                                    TextView time = (TextView)ViewBindings.findChildViewById(view, id);
                                                                    // time_txt is the last lookup, so every other
                                                                    // required view has already been found when this one
                                                                    // succeeds.
                                                                    if (time != null) {
                                                                        // The layout's root must be a ConstraintLayout, or
                                                                        // this cast fails.
                                                                        ConstraintLayout rootLayout = (ConstraintLayout)view;
                                                                        // Sixteen positional arguments, several sharing a
                                                                        // type (four buttons, two progress bars, five
                                                                        // texts), so the compiler cannot catch a
                                                                        // misordering; it would show only on screen.
                                                                        FragmentFastMathBinding binding = new FragmentFastMathBinding(rootLayout, buttonsLayout, btnChoice1, btnChoice2, btnChoice3, btnChoice4, chooseAnswer, cup, detailsLayout, hintLayout, progress, progressBar, question, score, timeIsUp, time);
                                                                        return binding;
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. The exception names the first missing
        // resource.
        String resourceName = view.getResources().getResourceName(id);
        // For example, a layout missing only time_txt passes fifteen lookups and reaches here with
        // id equal to R.id.time_txt, so the message ends with that resource's full name.
        NullPointerException nullPointerException = new NullPointerException("Missing required view with ID: ".concat(resourceName));
        throw nullPointerException;
    }
}
