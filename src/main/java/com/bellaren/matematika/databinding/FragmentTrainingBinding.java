package com.bellaren.matematika.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.bellaren.matematika.R;

import app.training.binding.TrainingBinding;

/**
 * fragment_training under the names TrainingFragment uses: minEdit, maxEdit and timeTxt are the
 * listeners' minNumberInput, maxNumberInput and timeLabel.
 */
public final class FragmentTrainingBinding extends TrainingBinding {
    public final EditText minEdit;
    public final EditText maxEdit;
    public final TextView timeTxt;

    private FragmentTrainingBinding(View root) {
        super(root);
        this.minEdit = minNumberInput;
        this.maxEdit = maxNumberInput;
        this.timeTxt = timeLabel;
    }

    public static FragmentTrainingBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.fragment_training, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return new FragmentTrainingBinding(view);
    }
}
