/*
 * Inflates fragment_training and finds its views once, in the private constructor: a time seek
 * bar, two number inputs, a time label, six circular selectors each with a layout view around it,
 * and a start button. Three views can be reached under two field names each, set by copying the
 * first reference into the second, so both names always point at the same object.
 */
package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.SeekBar;
import android.widget.TextView;

import com.bellaren.matematika.R;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Views of fragment_training. The training listeners read the inputs as minNumberInput,
 * maxNumberInput and timeLabel; minEdit, maxEdit and timeTxt are the same views under the names
 * TrainingFragment uses.
 */
public final class FragmentTrainingBinding {
    public final View root;
    public final SeekBar seekbarTime;
    public final EditText minNumberInput;
    public final EditText maxNumberInput;
    public final TextView timeLabel;
    public final CircleImageView plusSign;
    public final CircleImageView minusSign;
    public final CircleImageView divideSign;
    public final CircleImageView multiplySign;
    public final CircleImageView testGame;
    public final CircleImageView trueFalseGame;
    public final View plusSignLayout;
    public final View minusSignLayout;
    public final View divideSignLayout;
    public final View multiplySignLayout;
    public final View testGameLayout;
    public final View trueFalseLayout;
    public final Button startBtn;
    public final EditText minEdit;
    public final EditText maxEdit;
    public final TextView timeTxt;

    /**
     * Lookups run against the whole inflated tree; an id the layout lacks leaves that field null
     * without an error.
     */
    private FragmentTrainingBinding(View root) {
        this.root = root;
        this.seekbarTime = root.findViewById(R.id.seekbar_time);
        // The field names differ from the ids here: minNumberInput reads min_edit, maxNumberInput
        // reads max_edit and timeLabel reads time_txt.
        this.minNumberInput = root.findViewById(R.id.min_edit);
        this.maxNumberInput = root.findViewById(R.id.max_edit);
        this.timeLabel = root.findViewById(R.id.time_txt);
        this.plusSign = root.findViewById(R.id.plus_sign);
        this.minusSign = root.findViewById(R.id.minus_sign);
        this.divideSign = root.findViewById(R.id.divide_sign);
        this.multiplySign = root.findViewById(R.id.multiply_sign);
        this.testGame = root.findViewById(R.id.test_game);
        this.trueFalseGame = root.findViewById(R.id.true_false_game);
        this.plusSignLayout = root.findViewById(R.id.plus_sign_layout);
        this.minusSignLayout = root.findViewById(R.id.minus_sign_layout);
        this.divideSignLayout = root.findViewById(R.id.divide_sign_layout);
        this.multiplySignLayout = root.findViewById(R.id.multiply_sign_layout);
        this.testGameLayout = root.findViewById(R.id.test_game_layout);
        this.trueFalseLayout = root.findViewById(R.id.true_false_layout);
        this.startBtn = root.findViewById(R.id.start_btn);
        // These copies must follow the lookups above, since Java refuses to read a final field
        // before it is assigned.
        this.minEdit = minNumberInput;
        this.maxEdit = maxNumberInput;
        this.timeTxt = timeLabel;
    }

    public View getRoot() {
        return root;
    }

    public static FragmentTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating unattached and adding by hand keeps view as the layout's own root for the
        // constructor; with attachToParent true, parent must be non-null.
        View view = inflater.inflate(R.layout.fragment_training, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentTrainingBinding(view);
    }
}
